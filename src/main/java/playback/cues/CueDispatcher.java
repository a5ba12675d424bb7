package playback.cues;

import Y0.n0_2;

import n3.n_2;

/**
 * kind records which constructor ran (0, 2 or 3). The listener, exception and state arguments are
 * not stored.
 */
public final class CueDispatcher implements X7.e_2, n_2.a_2 {

    public final int kind;

    public CueDispatcher() {
        kind = 0;
    }

    public CueDispatcher(u3.b_2.a_2 listener, Exception e) {
        kind = 2;
    }

    public CueDispatcher(u3.b_2.a_2 listener, int state) {
        kind = 3;
    }

    /**
     * Maps a cue to its field b, the first sort key in SortedCueTimeline.ORDER.
     */
    @Override
    public Object apply(Object input) {
        return ((Z3.c_2) input).b;
    }

    public static void appendWithSuffix(long value, String suffix, StringBuilder builder) {
        builder.append((Object) n0_2.i(value));
        builder.append(suffix);
    }

    @Override public void invoke(Object input) {
        u3.b_2 target = (u3.b_2) input;
        switch (kind) {
            case 2 -> target.getClass();
            default -> target.getClass();
        }
    }
}
