package playback.cues;

import androidx.media3.common.util.Assertions;

import androidx.media3.extractor.text.CuesWithTiming;
import com.google.common.collect.Ordering;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import androidx.media3.common.text.Cue;

/**
 * Cues are kept sorted by start time, and several may be active at once. getCuesAt returns every
 * active cue.
 */
public final class SortedCueTimeline implements CueTimeline {
    /**
     * Order for simultaneous cues: by start time in natural order, then by duration in reverse
     * order.
     */
    public static final Ordering ORDER;

    static {
        Ordering<Long> startComparator = Ordering.natural();

        CueDispatcher startMapper = new CueDispatcher();

        Ordering startKey =
                startComparator.onResultOf(startMapper);

        Ordering<Long> endComparator = Ordering.<Long>natural().reverse();

        ForbiddenStatusHandler endMapper = new ForbiddenStatusHandler(0);

        Ordering endKey =
                endComparator.onResultOf(endMapper);

        ORDER = startKey.compound(endKey);
    }

    public final ArrayList<CuesWithTiming> cues = new ArrayList<>();

    @Override
    public final long getNextChangeTimeUs(final long timeUs) {
        // -9223372036854775807L means nothing has been found yet. It becomes Long.MIN_VALUE on
        // return, as the interface requires.
        long nextChangeTimeUs = -9223372036854775807L;
        for (int i = 0; i < cues.size(); i++) {
            final long start = cues.get(i).startTimeUs;
            long end = cues.get(i).endTimeUs;
            if (timeUs < start) {
                if (nextChangeTimeUs == -9223372036854775807L) {
                    nextChangeTimeUs = start;
                } else {
                    nextChangeTimeUs = Math.min(nextChangeTimeUs, start);
                }
                // Cues are sorted by start time, so no later cue changes sooner.
                break;
            } else if (timeUs < end) {
                // A cue active at timeUs changes when it ends. At 5 with cues [0,10), [3,7) and
                // [6,9), the result is 6.
                if (nextChangeTimeUs == -9223372036854775807L) {
                    nextChangeTimeUs = end;
                } else {
                    nextChangeTimeUs = Math.min(nextChangeTimeUs, end);
                }
            }
        }
        return nextChangeTimeUs == -9223372036854775807L ? Long.MIN_VALUE : nextChangeTimeUs;
    }

    @Override
    public final boolean addCue(final CuesWithTiming cue, final long effectivePresentationTimeUs) {
        final long start = cue.startTimeUs;
        // Start and c must not be the -9223372036854775807L sentinel.
        Assertions.checkArgument(start != -9223372036854775807L);
        Assertions.checkArgument(cue.durationUs != -9223372036854775807L);

        // Active means start inclusive and end d exclusive at effectivePresentationTimeUs.
        boolean startsAtStreamOffset = start <= effectivePresentationTimeUs
                && effectivePresentationTimeUs < cue.endTimeUs;

        // Iterate from the end to guarantee first-in-first-out for cues with equal start time.
        for (int i = cues.size() - 1; i >= 0; --i) {
            if (start >= cues.get(i).startTimeUs) {
                cues.add(i + 1, cue);
                return startsAtStreamOffset;
            }
        }
        cues.add(0, cue);
        return startsAtStreamOffset;
    }

    @Override
    public final ImmutableList<Cue> getCuesAt(final long timeUs) {
        // An empty list, or a time before the first start, returns an empty list at once.
        if (cues.isEmpty() || timeUs < cues.get(0).startTimeUs) {
            return ImmutableList.of();
        }
        ArrayList<CuesWithTiming> applicableCues = new ArrayList<>();
        for (int i = 0; i < cues.size(); ++i) {
            final CuesWithTiming cue = cues.get(i);
            if (timeUs >= cue.startTimeUs && timeUs < cue.endTimeUs) {
                applicableCues.add(cue);
            }
            if (timeUs < cue.startTimeUs) {
                // The list is sorted by start, so no later cue can be active.
                break;
            }
        }
        // Active cues are reordered by ORDER, not by insertion, before their cue lists are
        // collected.
        ImmutableList sortedCues = ImmutableList.sortedCopyOf(ORDER, applicableCues);
        ImmutableList.Builder cuesAtTime = ImmutableList.builder();
        for (int i = 0; i < sortedCues.size(); ++i) {
            cuesAtTime.addAll(((CuesWithTiming) sortedCues.get(i)).cues);
        }
        return cuesAtTime.build();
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
        // Returns the latest start or end at or before timeUs. Cues [0,4) and [2,9) at 5 give 4.
        long prevChangeTimeUs = cues.get(0).startTimeUs;
        for (int i = 0; i < cues.size(); i++) {
            final long start = cues.get(i).startTimeUs;
            final long end = cues.get(i).endTimeUs;

            if (end <= timeUs) {
                prevChangeTimeUs = Math.max(prevChangeTimeUs, end);
            } else if (start > timeUs) {
                return prevChangeTimeUs;
            } else {
                // The cue is active at timeUs.
                prevChangeTimeUs = Math.max(prevChangeTimeUs, start);
            }
        }
        return prevChangeTimeUs;
    }

    @Override
    public final void discardBefore(final long timeUs) {
        for (int i = 0; i < cues.size(); i++) {
            final long start = cues.get(i).startTimeUs;

            // Drop cues that have already ended before timeUs; ongoing cues are kept.
            if (timeUs > start && timeUs > cues.get(i).endTimeUs) {
                // A cue ending exactly at timeUs is kept, because both tests are strict.
                cues.remove(i);
                i--; // decrement to prevent off-by-one
            } else if (timeUs < start) {
                // List is sorted by start so no need to continue with matching cues.
                return;
            }
        }
    }
}
