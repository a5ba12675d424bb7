/*
 * Timeline that keeps cues in a list sorted by start time and shows at most one at a time. The cue
 * shown is the last one whose start is at or before the query time, until it ends. findCueIndex
 * finds the first cue starting after a time, and getCuesAt and discardBefore build on it. The
 * change-time queries walk the same list and treat an end of -9223372036854775807L as open.
 */
package playback.cues;

import androidx.media3.extractor.text.CuesWithTiming;

import androidx.media3.common.util.Assertions;

import com.google.common.collect.Iterables;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import androidx.media3.common.text.Cue;

public final class SimpleCueTimeline implements CueTimeline {
    /**
     * Kept in ascending startTimeUs order by addCue; the search methods depend on that order.
     */
    public final ArrayList<CuesWithTiming> cues = new ArrayList<>();

    @Override
    public final long getNextChangeTimeUs(final long timeUs) {
        if (cues.isEmpty()) {
            // Long.MIN_VALUE means no further change, as the interface specifies.
            return Long.MIN_VALUE;
        }
        long start = cues.get(0).startTimeUs;
        if (timeUs < start) {
            return cues.get(0).startTimeUs;
        }
        for (int i = 1; i < cues.size(); i++) {
            final CuesWithTiming cue = cues.get(i);
            if (timeUs < cue.startTimeUs) {
                final long prevEnd = cues.get(i - 1).endTimeUs;
                // In a gap, the previous cue's end is the next change only if it falls after
                // timeUs and before the next start. Example: with cues 0–10 and 20–30, timeUs 5
                // gives 10 and timeUs 15 gives 20.
                return prevEnd == -9223372036854775807L || prevEnd <= timeUs || prevEnd >= cue.startTimeUs ? cue.startTimeUs : prevEnd;
            }
        }
        final long lastEnd = ((CuesWithTiming) Iterables.getLast(cues)).endTimeUs;
        // Past the last start, only the last cue's end can still lie ahead.
        if (lastEnd != -9223372036854775807L && timeUs < lastEnd) {
            return lastEnd;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean addCue(final CuesWithTiming cue, final long effectiveTimeUs) {
        long start = cue.startTimeUs;
        // A cue without a start fails with IllegalArgumentException.
        Assertions.checkArgument(start != -9223372036854775807L);

        boolean startsAtStreamOffset = false;
        // The new cue would be showing if it has started and not yet ended by effectiveTimeUs. An
        // open end counts as not ended.
        if (start <= effectiveTimeUs) {
            long streamOffsetCueEndTimeUs = cue.endTimeUs;
            if (streamOffsetCueEndTimeUs == -9223372036854775807L
                    || effectiveTimeUs < streamOffsetCueEndTimeUs) {
                startsAtStreamOffset = true;
            }
        }

        // Iterate from the end to guarantee first-in-first-out for cues with equal start time.
        for (int i = cues.size() - 1; i >= 0; --i) {
            // Example: with starts 0, 5, 5, a new cue starting at 5 goes in at index 3.
            if (start >= cues.get(i).startTimeUs) {
                cues.add(i + 1, cue);
                return startsAtStreamOffset;
            }
            // A later-starting cue that has already begun by effectiveTimeUs would replace the new
            // one, so the new cue would not show.
            if (cues.get(i).startTimeUs <= effectiveTimeUs) {
                startsAtStreamOffset = false;
            }
        }

        cues.add(0, cue);
        return startsAtStreamOffset;
    }

    @Override
    public final ImmutableList<Cue> getCuesAt(final long timeUs) {
        int index = findCueIndex(timeUs);
        // Index 0 means no cue has started by timeUs.
        if (index == 0) {
            return ImmutableList.of();
        }
        final CuesWithTiming cue = cues.get(index - 1);
        long end = cue.endTimeUs;
        // Only the latest started cue is checked. Example: with cues 0–10 and 5–7, timeUs 8
        // returns nothing even though 0–10 is still running.
        if (end != -9223372036854775807L && timeUs >= end) {
            return ImmutableList.of();
        }
        return cue.cues;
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
        if (timeUs < cues.get(0).startTimeUs) {
            return -9223372036854775807L;
        }

        for (int i = 1; i < cues.size(); i++) {
            final long cueStartTime = cues.get(i).startTimeUs;
            // A time that falls exactly on a later start returns that start.
            if (timeUs == cueStartTime) {
                return cueStartTime;
            }
            if (timeUs < cueStartTime) {
                final CuesWithTiming prevCue = cues.get(i - 1);
                final long prevEndTime = prevCue.endTimeUs;
                // In a gap, the previous end if it has passed, else the previous start. Example:
                // with cues 0–10 and 20–30, timeUs 15 gives 10 and timeUs 5 gives 0.
                return prevEndTime == -9223372036854775807L || prevEndTime > timeUs ? prevCue.startTimeUs : prevEndTime;
            }
        }

        final CuesWithTiming lastCue = ((CuesWithTiming) Iterables.getLast(cues));
        final long lastCueEndTime = lastCue.endTimeUs;
        return lastCueEndTime == -9223372036854775807L || timeUs < lastCueEndTime
                ? lastCue.startTimeUs
                : lastCueEndTime;
    }

    @Override
    public final void discardBefore(final long timeUs) {
        final int index = findCueIndex(timeUs);
        if (index > 0) {
            cues.subList(0, index).clear();
        }
    }

    /**
     * Linear scan. getCuesAt treats index - 1 as the cue in effect.
     */
    public final int findCueIndex(final long timeUs) {
        int index = 0;
        // Returns the index of the first cue that starts after timeUs, or the size if there is none.
        for (; index < cues.size(); index++) {
            // Example: with starts 0, 5, 9, timeUs 5 gives 2, since a cue starting exactly at
            // timeUs counts as started.
            if (timeUs < cues.get(index).startTimeUs) {
                return index;
            }
        }
        return cues.size();
    }
}
