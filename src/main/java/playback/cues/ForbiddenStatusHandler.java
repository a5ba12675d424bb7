package playback.cues;

import androidx.glance.appwidget.protobuf.k_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ForbiddenStatusHandler implements X7.e_2, Continuation {
    public ForbiddenStatusHandler() {}

    /**
     * Maps a cue to its field c, the second sort key in SortedCueTimeline.ORDER.
     */
    @Override
    public Object apply(Object arg) {
        return ((Z3.c_2) arg).c;
    }

    /**
     * Ignores the task and always yields 403.
     */
    @Override
    public Object then(Task task) {
        return 403;
    }

    /**
     * Returns k_2.w(number) plus the three given sizes.
     */
    public static int computeFieldSize(
            int number, int valueSize, int tagSize, int nestedSize) {
        return (k_2.w(number) + valueSize) + tagSize + nestedSize;
    }

    public ForbiddenStatusHandler(int i) {}
}
