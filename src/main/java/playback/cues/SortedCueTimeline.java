package playback.cues;

import B7.N_2;

import Y7.P_2;
import Y7.S_2;
import Y7.V_2;
import Y7.p_2;
import Y7.x_2;

import java.util.ArrayList;

/**
 * Cues are kept sorted by start b, and several may be active at once. getCuesAt returns every
 * active cue.
 */
public final class SortedCueTimeline implements CueTimeline {
    /**
     * Order for simultaneous cues: by b using P_2.b, then by c using V_2.b.
     */
    public static final p_2 ORDER;

    static {
        P_2 startComparator = P_2.b;

        CueDispatcher startMapper = new CueDispatcher();

        Y7.h_2 startKey =
                new Y7.h_2<>(startMapper, startComparator);

        V_2 endComparator = V_2.b;

        ForbiddenStatusHandler endMapper = new ForbiddenStatusHandler(0);

        Y7.h_2 endKey =
                new Y7.h_2<>(endMapper, endComparator);

        ORDER = new p_2<>(startKey, endKey);
    }

    public final ArrayList<Z3.c_2> cues = new ArrayList<>();

    @Override
    public final long getNextChangeTimeUs(final long timeUs) {
        // -9223372036854775807L means nothing has been found yet. It becomes Long.MIN_VALUE on
        // return, as the interface requires.
        long nextChangeTimeUs = -9223372036854775807L;
        for (int i = 0; i < cues.size(); i++) {
            final long start = cues.get(i).b;
            long end = cues.get(i).d;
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
    public final boolean addCue(final Z3.c_2 cue, final long effectivePresentationTimeUs) {
        final long start = cue.b;
        // Start and c must not be the -9223372036854775807L sentinel.
        N_2.a(start != -9223372036854775807L);
        N_2.a(cue.c != -9223372036854775807L);

        // Active means start inclusive and end d exclusive at effectivePresentationTimeUs.
        boolean startsAtStreamOffset = start <= effectivePresentationTimeUs
                && effectivePresentationTimeUs < cue.d;

        // Iterate from the end to guarantee first-in-first-out for cues with equal start time.
        for (int i = cues.size() - 1; i >= 0; --i) {
            if (start >= cues.get(i).b) {
                cues.add(i + 1, cue);
                return startsAtStreamOffset;
            }
        }
        cues.add(0, cue);
        return startsAtStreamOffset;
    }

    @Override
    public final x_2<m3.a_2> getCuesAt(final long timeUs) {
        // An empty list, or a time before the first start, returns an empty list at once.
        if (cues.isEmpty() || timeUs < cues.get(0).b) {
            return x_2.s();
        }
        ArrayList<Z3.c_2> applicableCues = new ArrayList<>();
        for (int i = 0; i < cues.size(); ++i) {
            final Z3.c_2 cue = cues.get(i);
            if (timeUs >= cue.b && timeUs < cue.d) {
                applicableCues.add(cue);
            }
            if (timeUs < cue.b) {
                // The list is sorted by start, so no later cue can be active.
                break;
            }
        }
        // Active cues are reordered by ORDER, not by insertion, before their a payloads are
        // collected.
        S_2 sortedCues = x_2.x(ORDER, applicableCues);
        x_2.a_2 cuesAtTime = x_2.o();
        for (int i = 0; i < sortedCues.size(); ++i) {
            cuesAtTime.g(((Z3.c_2) sortedCues.get(i)).a);
        }
        return cuesAtTime.i();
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
        // Returns the latest start or end at or before timeUs. Cues [0,4) and [2,9) at 5 give 4.
        long prevChangeTimeUs = cues.get(0).b;
        for (int i = 0; i < cues.size(); i++) {
            final long start = cues.get(i).b;
            final long end = cues.get(i).d;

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
            final long start = cues.get(i).b;

            // Drop cues that have already ended before timeUs; ongoing cues are kept.
            if (timeUs > start && timeUs > cues.get(i).d) {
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
