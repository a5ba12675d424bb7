/*
 * Holds three unrelated helpers. apply maps a CuesWithTiming to its duration, the second sort key
 * in SortedCueTimeline. then returns 403 for any task, and computeFieldSize adds up sizes for an
 * encoded field.
 */
package playback.cues;

import androidx.media3.extractor.text.CuesWithTiming;

import androidx.glance.appwidget.protobuf.CodedOutputStream;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ForbiddenStatusHandler implements com.google.common.base.Function, Continuation {
    public ForbiddenStatusHandler() {}

    @Override
    public Object apply(Object arg) {
        return ((CuesWithTiming) arg).durationUs;
    }

    @Override
    public Object then(Task task) {
        return 403;
    }

    /**
     * Returns the varint size of number plus the three given sizes.
     */
    public static int computeFieldSize(
            int number, int valueSize, int tagSize, int nestedSize) {
        // Example: number 300 takes 2 varint bytes, so sizes 5, 1 and 0 give 8.
        return (CodedOutputStream.computeUInt32SizeNoTag(number) + valueSize) + tagSize + nestedSize;
    }

    public ForbiddenStatusHandler(int i) {}
}
