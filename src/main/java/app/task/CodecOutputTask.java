/*
 * Handles one encoded output buffer from a MediaCodec for a recording session. It maps the
 * buffer's timestamp onto one clock and drops stale, codec-config, empty and out-of-window
 * buffers. It tracks entry into and exit from the screen's queued time ranges and forwards
 * accepted buffers to the session as CodecBufferTask, with timestamps shifted back by the skipped
 * range lengths. Buffers that are not forwarded are released back to the codec here. The session
 * fields lastPts, timeout, inRange, pendingKeyFrame and dropping carry state from one buffer to
 * the next, so a buffer handled out of order is dropped by the lastPts check.
 */
package app.task;

import app.buffer.TimeFormat;
import app.camera2.TimeBase;
import app.check.Checks;
import app.clock.SystemClocks;
import app.quirks.AudioPauseQuirk;
import app.quirks.QuirkStore;
import app.quirks.VideoPauseQuirk;
import app.task.ScreenState.BufferHolder;
import app.task.ScreenState.RecordingSession;
import app.task.ScreenState.State;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Range;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class CodecOutputTask implements Runnable
{
    public final RecordingSession m_owner;
    public final MediaCodec.BufferInfo m_info;
    public final MediaCodec m_codec;
    /**
     * The codec's output buffer index; the value -9999 means there is no codec buffer to release.
     */
    public final int m_index;

    public CodecOutputTask(RecordingSession owner, MediaCodec.BufferInfo info, MediaCodec codec, int index)
    {
        m_owner = owner;
        m_info = info;
        m_codec = codec;
        m_index = index;
    }

    @Override
    public final void run()
    {
        var session = m_owner;
        var info = m_info;
        var codec = m_codec;
        var index = m_index;

        // A closed session leaves the buffer untouched and changes no state.
        if (session.closed)
        {
            var tag = session.screen.tag;
        }
        else
        {
            var screen = session.screen;

            // States with ordinals 0, 7 and 8 ignore the buffer entirely, ordinals 1 to 6 process
            // it, and any other ordinal is rejected with IllegalStateException.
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

                    // Callback and executor are read together under the screen lock, so both come
                    // from the same assignment. They are used after the lock is released.
                    synchronized (session.screen.lock)
                    {
                        callback = screen.callback;
                        executor = screen.callbackExecutor;
                    }

                    // Only the first processed buffer posts this task. requested is set before
                    // posting, so a rejected execution is not retried for later buffers.
                    if (!session.requested)
                    {
                        session.requested = true;

                        try
                        {
                            Objects.requireNonNull(callback);
                            executor.execute(new TaskCallbackTask(callback, 0));
                        }
                        catch (RejectedExecutionException rex)
                        {
                            var tag = session.screen.tag;
                        }
                    }

                    // Set once the buffer is handed to the session, because a handed-over buffer
                    // must not also be released below.
                    boolean queued = false;

                    // Each branch that decides not to forward the buffer just falls out of this
                    // labelled block, leaving queued false so the buffer is released afterwards.
                    process:
                    if (session.endOfStream)
                    {
                        var tag = session.screen.tag;
                    }
                    else if (info.size <= 0)
                    {
                        var tag = session.screen.tag;
                    }
                    else if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0)
                    {
                        var tag = session.screen.tag;
                    }
                    else
                    {
                        var mapping = session.mapping;

                        // Without a mapping, the codec timestamp is used as it stands.
                        if (mapping != null)
                        {
                            long presentationTime = info.presentationTimeUs;
                            var timeBase = mapping.timeBase;
                            var timeClock = mapping.clock;

                            // The time base is chosen once, from the first mapped buffer, as
                            // whichever clock reading is closer to its timestamp. Example: pts
                            // 5,000,000 us with uptime 5,010,000 and realtime 9,000,000 gives
                            // distances 10,000 and 4,000,000, so UPTIME is chosen.
                            if (timeBase == null)
                            {
                                timeClock.getClass();
                                var uptime = SystemClocks.uptimeMicros();

                                var realtime = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());

                                if (Math.abs(presentationTime - realtime) < Math.abs(presentationTime - uptime))
                                {
                                    mapping.timeBase = TimeBase.REALTIME;
                                }
                                else
                                {
                                    mapping.timeBase = TimeBase.UPTIME;
                                }

                                timeBase = mapping.timeBase;
                                Objects.toString(timeBase);
                            }

                            // Ordinal 0 keeps the timestamp as it is. Ordinal 1 subtracts the
                            // measured elapsed-realtime-minus-uptime offset. Any other value
                            // throws AssertionError.
                            switch (timeBase.ordinal())
                            {
                                case 0:
                                    break;

                                case 1:
                                {
                                    // An offset of -1 means not yet measured. It is measured once
                                    // here and reused for every later buffer of this mapping.
                                    if (mapping.offset == -1)
                                    {
                                        long offset = 0;
                                        long window = Long.MAX_VALUE;

                                        // Keep the offset from the sample taken in the shortest uptime window.
                                        for (int i = 0; i < 3; i++)
                                        {
                                            timeClock.getClass();
                                            long before = SystemClocks.uptimeMicros();
                                            long sample = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
                                            long after = SystemClocks.uptimeMicros();

                                            // Uptime is read on both sides of the realtime sample.
                                            // The midpoint estimates uptime at the moment of the
                                            // sample and the gap bounds its error. Example: before
                                            // 1,000, sample 51,010 and after 1,020 give rtt 20,
                                            // midpoint 1,010 and candidate offset 50,000.
                                            long rtt = (after - before);
                                            long avg = ((after + before) >> 1);

                                            long candidate = (sample - avg);

                                            // The first sample is always kept, so window and
                                            // offset start from a real reading.
                                            if ((i == 0) || (rtt < window))
                                            {
                                                window = rtt;
                                                offset = candidate;
                                            }
                                        }

                                        // A negative estimate is clamped to 0, which leaves
                                        // timestamps unchanged.
                                        mapping.offset = Math.max(0L, offset);
                                    }

                                    presentationTime -= mapping.offset;
                                    break;
                                }

                                default:
                                    throw new AssertionError("Unknown timebase: " + timeBase);
                            }

                            // Writes the mapped value back into the shared BufferInfo, so every
                            // later step and any forwarded copy see it.
                            info.presentationTimeUs = presentationTime;
                        }

                        long presentationTime = info.presentationTimeUs;

                        // Timestamps must strictly increase. A buffer at or before the last seen
                        // one, including an exact repeat, is not forwarded.
                        if (presentationTime <= session.lastPts)
                        {
                            var tag = session.screen.tag;
                        }
                        else
                        {
                            // Updated before the window check, so buffers outside the window still
                            // advance it.
                            session.lastPts = presentationTime;

                            // timeRange is the overall recording window. Buffers outside it are
                            // only checked for a pending stop.
                            if (session.screen.timeRange.contains(presentationTime))
                            {
                                var screen1 = session.screen;
                                long presentationTime2 = info.presentationTimeUs;

                                // Drop ranges that already ended and accumulate their length.
                                while (true)
                                {
                                    // Only the head is examined, so an ended range behind a
                                    // still-open one stays queued. Example: ranges [100, 200] and
                                    // [300, 400] with pts 250 remove [100, 200] and add 100 to
                                    // rangeOffset, while pts 150 removes nothing.
                                    var queue = screen1.ranges;

                                    if (queue.isEmpty()) break;

                                    var range = queue.getFirst();
                                    var upper = range.getUpper();

                                    if (presentationTime2 <= upper) break;

                                    var lower = range.getLower();
                                    queue.removeFirst();

                                    var offset = screen1.rangeOffset;
                                    screen1.rangeOffset = offset + upper - lower;
                                    long delta = screen1.rangeOffset;
                                    TimeFormat.formatMicros(delta);
                                }

                                var screen2 = session.screen;
                                long presentationTime3 = info.presentationTimeUs;

                                // bool ends true only if some remaining range contains the
                                // timestamp. The scan stops at the first range that starts after
                                // it, treating the queue as ordered by start.
                                boolean bool = false;
                                Iterator iterator = screen2.ranges.iterator();

                                while (true)
                                {
                                    if (!(iterator.hasNext())) break;

                                    var range = (Range<Long>) iterator.next();

                                    if (range.contains(presentationTime3))
                                    {
                                        bool = true;
                                        break;
                                    }

                                    var lower = range.getLower();

                                    boolean below = (presentationTime3 < lower);

                                    if (!below) continue;

                                    break;
                                }

                                // inRange remembers whether the previous buffer fell inside a
                                // range, so only the transitions in and out are acted on below.
                                var active = session.inRange;

                                // On entering a range, the callback executor gets a
                                // TaskCallbackTask of kind 0, and a paused screen may stop feeding
                                // the codec.
                                if (!active && bool)
                                {
                                    var screen3 = session.screen;
                                    var tag = screen3.tag;

                                    session.inRange = true;

                                    Executor executor2;
                                    Callback callback2;
                                    synchronized (session.screen.lock)
                                    {
                                        var session2 = session.screen;
                                        executor2 = session2.callbackExecutor;
                                        callback2 = session2.callback;
                                    }

                                    // Unlike the first post above, a RejectedExecutionException
                                    // here is not caught and leaves run.
                                    Objects.requireNonNull(callback2);
                                    executor2.execute(new TaskCallbackTask(callback2, 0));

                                    var screen4 = session.screen;

                                    if (screen4.state == State.PAUSED)
                                    {
                                        var session3 = session.screen;

                                        boolean bool2 = session3.stopOnPause;

                                        // Together with the next check, this requires stopOnPause
                                        // with no VideoPauseQuirk registered, or no stopOnPause
                                        // with no AudioPauseQuirk registered.
                                        if (bool2 || (QuirkStore.quirks.get(AudioPauseQuirk.class) == null))
                                        {
                                            boolean bool3 = !session.screen.stopOnPause || (QuirkStore.quirks.get(VideoPauseQuirk.class) == null);

                                            if (bool3)
                                            {
                                                var listener = session.screen.listener;

                                                // Only a BufferHolder listener is deactivated; with
                                                // any other listener type the codec parameter below
                                                // is still set.
                                                if (listener instanceof BufferHolder)
                                                {
                                                    var provider = ((BufferHolder) listener);
                                                    provider.setActive(false);
                                                }

                                                var screen5 = session.screen;
                                                screen5.getClass();
                                                var bundle = new Bundle();
                                                // The MediaCodec parameter drop-input-frames set to
                                                // 1 asks the codec to discard incoming input frames.
                                                bundle.putInt("drop-input-frames", 1);
                                                screen5.codec.setParameters(bundle);
                                            }
                                        }
                                    }

                                    // Records on the screen the timestamp at which the range was
                                    // entered, before any pending stop acts on it.
                                    session.screen.lastPts = info.presentationTimeUs;

                                    var screen6 = session.screen;

                                    // A stop that was waiting runs here. Its scheduled stopFuture
                                    // is cancelled, then the screen is stopped and cleared and the
                                    // flag reset.
                                    if (screen6.pendingStop)
                                    {
                                        var future = screen6.stopFuture;

                                        if (future != null)
                                        {
                                            future.cancel(true);
                                        }

                                        session.screen.stopAndClear();
                                        session.screen.pendingStop = false;
                                    }
                                }
                                else if (active && !bool)
                                {
                                    var screen7 = session.screen;
                                    var tag = screen7.tag;

                                    session.inRange = false;

                                    // On leaving a range, when stopOnPause is set and this buffer
                                    // is not a key frame, later buffers wait for a key frame
                                    // before being forwarded.
                                    var keyFrame = (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
                                    boolean stop = session.screen.stopOnPause;

                                    if (stop && !keyFrame)
                                    {
                                        session.pendingKeyFrame = true;
                                    }
                                }

                                // Buffers inside a range are not forwarded.
                                if (session.inRange)
                                {
                                    var tag = session.screen.tag;
                                }
                                else
                                {
                                    var screen8 = session.screen;
                                    long offset = screen8.rangeOffset;
                                    // Subtracts the total length of skipped ranges. Example: pts
                                    // 1,000,000 with rangeOffset 300,000 gives 700,000.
                                    presentationTime = (offset > 0) ? (info.presentationTimeUs - offset) : info.presentationTimeUs;

                                    // session.timeout holds the last forwarded adjusted timestamp,
                                    // so only buffers strictly after it go on.
                                    boolean active2 = (presentationTime > session.timeout);

                                    // A buffer that is not after the last forwarded one is not
                                    // forwarded. If stopOnPause is set and the buffer is a key
                                    // frame, pendingKeyFrame is set.
                                    if (!active2)
                                    {
                                        var tag = screen8.tag;
                                        boolean stop = screen8.stopOnPause;
                                        boolean keyFrame = (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;

                                        if (stop && keyFrame == true)
                                        {
                                            session.pendingKeyFrame = true;
                                        }
                                    }
                                    else
                                    {
                                        // Before the first forwarded buffer, stopOnPause makes the
                                        // forwarded stream begin on a key frame.
                                        if (!session.dropping)
                                        {
                                            if ((!session.pendingKeyFrame) && session.screen.stopOnPause)
                                            {
                                                session.pendingKeyFrame = true;
                                            }
                                        }

                                        // While a key frame is awaited, non-key buffers are
                                        // reported through onLatePacket and skipped. The first key
                                        // frame clears the wait and is forwarded.
                                        if (session.pendingKeyFrame)
                                        {
                                            boolean keyFrame = (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;

                                            if (!keyFrame)
                                            {
                                                var tag = session.screen.tag;
                                                session.screen.onLatePacket();
                                                break process;
                                            }

                                            session.pendingKeyFrame = false;
                                        }

                                        // dropping becomes true with the first forwarded buffer
                                        // and is not reset in this task.
                                        if (!session.dropping)
                                        {
                                            session.dropping = true;

                                            var screen9 = session.screen;
                                            var tag = screen9.tag;
                                            Objects.toString(screen9.lastError);

                                            long uptime = SystemClock.uptimeMillis();
                                            long realtime = SystemClock.elapsedRealtime();

                                        }

                                        var screen9 = session.screen;
                                        var offset3 = screen9.rangeOffset;
                                        long presentationTime4 = (offset3 > 0) ? (info.presentationTimeUs - offset3) : info.presentationTimeUs;

                                        MediaCodec.BufferInfo info3;

                                        // When no offset applies, the original BufferInfo is
                                        // passed on. Otherwise a new BufferInfo carries the
                                        // shifted timestamp with the same offset, size and flags.
                                        if (info.presentationTimeUs == presentationTime4)
                                        {
                                            info3 = info;
                                        }
                                        else
                                        {
                                            boolean verify = (presentationTime4 > session.timeout);
                                            Checks.checkState(null, verify);
                                            info3 = new MediaCodec.BufferInfo();
                                            info3.set(info.offset, info.size, presentationTime4, info.flags);
                                        }

                                        // Records the forwarded timestamp for the next buffer's
                                        // comparison with session.timeout.
                                        session.timeout = info3.presentationTimeUs;

                                        // queued is set in finally, so even when send throws, the
                                        // buffer is not released below. A CodecException is
                                        // reported as error 1, and the break leaves the state
                                        // switch, skipping the end-of-stream check as well.
                                        try
                                        {
                                            session.send(new CodecBufferTask(codec, index, info3), callback, executor);
                                        }
                                        catch (MediaCodec.CodecException cex)
                                        {
                                            var screen10 = session.screen;
                                            screen10.getClass();
                                            screen10.reportError(1, cex.getMessage(), cex);
                                            break;
                                        }
                                        finally
                                        {
                                            queued = true;
                                        }
                                    }
                                }
                            }
                            else
                            {
                                var screen11 = session.screen;
                                var screen11Tag = screen11.tag;

                                var pendingStop = screen11.pendingStop;
                                long ts = info.presentationTimeUs;
                                var ranges = screen11.timeRange;
                                long upper = ranges.getUpper();

                                // Outside the window, a pending stop runs once a buffer reaches
                                // the window's upper bound. Example: with upper 10,000,000, pts
                                // 10,000,000 lies inside the inclusive range and never reaches
                                // here, while pts 10,000,001 triggers the stop.
                                if (pendingStop && (ts >= upper))
                                {
                                    var future = session.screen.stopFuture;

                                    if (future != null)
                                    {
                                        future.cancel(true);
                                    }

                                    session.screen.lastPts = info.presentationTimeUs;
                                    session.screen.stopAndClear();

                                    session.screen.pendingStop = false;
                                }
                            }
                        }
                    }

                    // A buffer handed over to the callback is released by its consumer.
                    boolean bool4 = (index != -9999) && !queued;

                    // Example: output index 4 that was not queued is released without rendering,
                    // while index -9999 or a queued buffer is left alone.
                    if (bool4)
                    {
                        try
                        {
                            session.screen.codec.releaseOutputBuffer(index, false);
                        }
                        catch (MediaCodec.CodecException cdx)
                        {
                            // A release failure is reported as error 1, and the break skips the
                            // end-of-stream check for this buffer.
                            var target3 = session.screen;
                            target3.getClass();
                            target3.reportError(1, cdx.getMessage(), cdx);
                            break;
                        }
                    }

                    // End of stream is signalled once, either by the codec's end-of-stream flag or
                    // when waitForEnd is set and the timestamp passes the window's upper bound.
                    if (!session.endOfStream)
                    {
                        boolean lastFrame = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        boolean finish = session.screen.waitForEnd;

                        if (lastFrame || (finish && (info.presentationTimeUs > session.screen.timeRange.getUpper())))
                        {
                            session.endOfStream = true;
                            // runOnFinish receives ExecutorNotifyTask kind 0, which posts
                            // onStopped to the callback executor unless the screen is in ERROR.
                            session.screen.runOnFinish(new ExecutorNotifyTask(session, executor, callback, 0));
                        }
                    }

                    break;

                }
                default:
                    throw new IllegalStateException("Unknown state: " + session.screen.state);
            }
        }
    }
}
