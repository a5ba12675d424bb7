/*
 * Queues one index for a recording session's screen and asks the screen to drain its pending
 * queue. This happens only while the session is open and the screen's state has ordinal 1 to 6.
 * Ordinals 0, 7 and 8 discard the index, and any other ordinal throws IllegalStateException.
 */
package app.task;

import app.task.ScreenState.RecordingSession;

public final class StateCheckTask implements Runnable
{
    public final RecordingSession m_owner;
    public final int m_index;

    public StateCheckTask(RecordingSession owner, int index)
    {
        m_owner = owner;
        m_index = index;
    }

    @Override
    public final void run()
    {
        var session = m_owner;

        if (session.closed)
        {
            var tag = session.screen.tag;
        }
        else
        {
            var screen = session.screen;

            switch (screen.state.ordinal())
            {
                case 0:
                case 7:
                case 8:
                    break;

                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                {
                    // The offer precedes the drain, so this index is part of the drain it
                    // triggers.
                    screen.pendingFrames.offer(m_index);
                    screen.drainPending();
                    break;
                }

                default:
                    throw new IllegalStateException("Unknown state: " + screen.state);
            }
        }
    }
}
