/*
 * Runs one of two deferred actions chosen by a kind code. Kind 0 reports a codec's new output
 * format for a recording session, passing the same state gate as CodecOutputTask, and posts the
 * format to the callback executor as CallbackWrapTask kind 0. Any other kind persists an app check
 * token into the token manager's preferences, together with a type marker that records whether it
 * was a StoredToken.
 */
package app.task;

import app.appcheck.StoredToken;
import app.appcheck.TokenManager;
import app.task.ScreenState.RecordingSession;
import app.token.Token;

import android.media.MediaFormat;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FormatOrTokenTask implements Runnable
{
    public final int m_kind;
    public final Object m_target;
    public final Object m_argument;

    public FormatOrTokenTask(int kind, Object target, Object argument)
    {
        m_kind = kind;
        m_target = target;
        m_argument = argument;
    }

    @Override
    public final void run()
    {
        switch (m_kind)
        {
            case 0:
            {
                    var target = (RecordingSession) m_target;
                    var argument = (MediaFormat) m_argument;

                    // A closed session drops the format change without notifying anyone.
                    if (target.closed)
                    {
                        var tag = target.screen.tag;
                    }
                    else
                    {
                        var screen = target.screen;

                        // Same gate as the buffer path: ordinals 0, 7 and 8 ignore the change,
                        // ordinals 1 to 6 report it, and anything else throws
                        // IllegalStateException.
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
                                Callback callback;
                                Executor executor;

                                // Callback and executor are taken together under the screen lock
                                // and used outside it.
                                synchronized (target.screen.lock)
                                {
                                    screen = target.screen;
                                    callback = screen.callback;
                                    executor = screen.callbackExecutor;
                                }

                                try
                                {
                                    // The callback runs on its own executor, not on the thread
                                    // that saw the format change.
                                    executor.execute(new CallbackWrapTask(0, callback, argument));
                                }
                                catch (RejectedExecutionException ex)
                                {
                                    // A rejected post loses this format report, and nothing
                                    // retries it.
                                    var tag = target.screen.tag;
                                }

                                break;
                            }

                            default:
                                throw new IllegalStateException("Unknown state: " + screen.state);
                        }
                    }

                    break;
            }
            default:
            {
                var target = (TokenManager) m_target;
                var store = target.store;
                var values = store.preferences;
                store.getClass();

                var argument = (Token) m_argument;

                // A StoredToken is saved in serialized form with type DEFAULT_APP_CHECK_TOKEN. Any
                // other Token saves only value() with type UNKNOWN_APP_CHECK_TOKEN, so a reader
                // can tell which form was stored.
                boolean bool = argument instanceof StoredToken;

                if (bool)
                {
                    // Both keys go through one editor, so they are written together. apply returns
                    // without waiting for the write to reach disk.
                    values.get().edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", ((StoredToken) argument).serialize()).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                }
                else
                {
                    values.get().edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", argument.value()).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                }

                break;
            }
        }
    }
}
