package playback.cues;

import B7.N_2;

import G3.F_2;

import Y7.S_2;
import Y7.x_2;

import java.util.ArrayList;

/**
 * Only the most recently started cue is shown. An end of -9223372036854775807L means the cue lasts
 * until the next one starts.
 */
public final class SimpleCueTimeline implements CueTimeline {
    public final ArrayList<Z3.c_2> cues = new ArrayList<>();

    @Override
    public final long getNextChangeTimeUs(final long timeUs) {
        if (cues.isEmpty()) {
            return Long.MIN_VALUE;
        }
        long start = cues.get(0).b;
        if (timeUs < start) {
            return cues.get(0).b;
        }
        for (int i = 1; i < cues.size(); i++) {
            final Z3.c_2 cue = cues.get(i);
            if (timeUs < cue.b) {
                final long prevEnd = cues.get(i - 1).d;
                // The previous cue's end counts only if it lies after timeUs and before the next
                // start. At 5, a previous end of 7 and a next start of 9 give 7; a previous end of
                // 10 gives 9.
                return prevEnd == -9223372036854775807L || prevEnd <= timeUs || prevEnd >= cue.b ? cue.b : prevEnd;
            }
        }
        final long lastEnd = ((Z3.c_2) F_2.b(cues)).d;
        if (lastEnd != -9223372036854775807L && timeUs < lastEnd) {
            return lastEnd;
        }
        // After the last start with no pending end, Long.MIN_VALUE signals that nothing changes.
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean addCue(final Z3.c_2 cue, final long effectiveTimeUs) {
        long start = cue.b;
        N_2.a(start != -9223372036854775807L);

        boolean startsAtStreamOffset = false;
        // Active means started by effectiveTimeUs and either open-ended or not yet ended.
        if (start <= effectiveTimeUs) {
            long streamOffsetCueEndTimeUs = cue.d;
            if (streamOffsetCueEndTimeUs == -9223372036854775807L
                    || effectiveTimeUs < streamOffsetCueEndTimeUs) {
                startsAtStreamOffset = true;
            }
        }

        // Iterate from the end to guarantee first-in-first-out for cues with equal start time.
        for (int i = cues.size() - 1; i >= 0; --i) {
            if (start >= cues.get(i).b) {
                cues.add(i + 1, cue);
                return startsAtStreamOffset;
            }
            // A later-starting cue that has already begun by effectiveTimeUs supersedes the new
            // one, so the new one is not shown.
            if (cues.get(i).b <= effectiveTimeUs) {
                startsAtStreamOffset = false;
            }
        }

        cues.add(0, cue);
        return startsAtStreamOffset;
    }

    @Override
    public final x_2<m3.a_2> getCuesAt(final long timeUs) {
        int index = findCueIndex(timeUs);
        // Index 0 means no cue has started yet.
        if (index == 0) {
            return S_2.g;
        }
        final Z3.c_2 cue = cues.get(index - 1);
        long end = cue.d;
        if (end != -9223372036854775807L && timeUs >= end) {
            return S_2.g;
        }
        // Returns only the latest cue's payload; payloads are never merged.
        return cue.a;
    }

    @Override
    public final void clear() {
        cues.clear();
    }

    @Override
    public final long getPreviousChangeTimeUs(final long timeUs) {
        if (cues.isEmpty()) {
            return -9223372036854775807L;
        }
        if (timeUs < cues.get(0).b) {
            return -9223372036854775807L;
        }

        for (int i = 1; i < cues.size(); i++) {
            final long cueStartTime = cues.get(i).b;
            // An exact start match is itself the previous change.
            if (timeUs == cueStartTime) {
                return cueStartTime;
            }
            if (timeUs < cueStartTime) {
                final Z3.c_2 prevCue = cues.get(i - 1);
                final long prevEndTime = prevCue.d;
                // Inside a gap this returns the previous cue's end. Inside an active or open-ended
                // cue it returns that cue's start.
                return prevEndTime == -9223372036854775807L || prevEndTime > timeUs ? prevCue.b : prevEndTime;
            }
        }

        final Z3.c_2 lastCue = ((Z3.c_2) F_2.b(cues));
        final long lastCueEndTime = lastCue.d;
        return lastCueEndTime == -9223372036854775807L || timeUs < lastCueEndTime
                ? lastCue.b
                : lastCueEndTime;
    }

    @Override
    public final void discardBefore(final long timeUs) {
        final int index = findCueIndex(timeUs);
        // Removes every cue starting at or before timeUs. Starts 0, 4 and 8 at time 4 leave only
        // the cue at 8.
        if (index > 0) {
            cues.subList(0, index).clear();
        }
    }

    public final int findCueIndex(final long timeUs) {
        int index = 0;
        // Returns the index of the first cue that starts after timeUs, or the size if there is none.
        for (; index < cues.size(); index++) {
            if (timeUs < cues.get(index).b) {
                return index;
            }
        }
        return cues.size();
    }
}
