/*
 * Helper whose apply maps a CuesWithTiming to its start time, which SortedCueTimeline uses as its
 * first sort key. Its static appendWithSuffix appends a long converted by colorToString, then a
 * suffix, to a StringBuilder. The kind field records which constructor built the instance.
 */
package playback.cues;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import androidx.media3.extractor.text.CuesWithTiming;


import androidx.media3.common.util.ListenerSet;

public final class CueDispatcher implements com.google.common.base.Function, ListenerSet.Event {

    public final int kind;

    public CueDispatcher() {
        kind = 0;
    }

    public CueDispatcher(AnalyticsListener.EventTime listener, Exception e) {
        kind = 2;
    }

    public CueDispatcher(AnalyticsListener.EventTime listener, int state) {
        kind = 3;
    }

    @Override
    public Object apply(Object input) {
        // The start comes back as a boxed Long, which Ordering.natural can compare.
        return ((CuesWithTiming) input).startTimeUs;
    }

    public static void appendWithSuffix(long value, String suffix, StringBuilder builder) {
        builder.append(app.bridge.sync.ComposeBridgeKt.colorToString(value));
        builder.append(suffix);
    }

    @Override public void invoke(Object input) {
        AnalyticsListener target = (AnalyticsListener) input;
        switch (kind) {
            case 2 -> target.getClass();
            default -> target.getClass();
        }
    }
}
