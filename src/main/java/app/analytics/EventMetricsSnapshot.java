/*
 * Immutable snapshot of counters and optional values for one named entry of an app. Changes are
 * made by building a new instance through copyWith.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class EventMetricsSnapshot {
    public final String appId;
    public final String name;
    public final long countA;
    public final long countB;
    public final long countC;
    public final long countD;
    public final long countE;
    public final Long valueA;
    public final Long valueB;
    public final Long valueC;
    public final Boolean enabled;

    /**
     * Short form: only countD is given, the other counters start at 0, and every optional value is
     * null.
     */
    public EventMetricsSnapshot(String appId, String name, long countD) {
        this(appId, name, 0L, 0L, 0L, countD, 0L, null, null, null, null);
    }

    public EventMetricsSnapshot(String appId, String name, long countA, long countB, long countC, long countD, long countE, Long valueA, Long valueB, Long valueC, Boolean enabled) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        // countA, countB, countC and countE must be non-negative or construction throws. countD is
        // not range-checked.
        Preconditions.checkArgument(countA >= 0L);
        Preconditions.checkArgument(countB >= 0L);
        Preconditions.checkArgument(countC >= 0L);
        Preconditions.checkArgument(countE >= 0L);
        this.appId = appId;
        this.name = name;
        this.countA = countA;
        this.countB = countB;
        this.countC = countC;
        this.countD = countD;
        this.countE = countE;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.enabled = enabled;
    }

    public final EventMetricsSnapshot copyWith(Long valueB, Long valueC, Boolean enabled) {
        // A false flag is stored as null, so enabled is only ever true or null. Example:
        // copyWith(1L, 2L, false) keeps every counter and valueA, sets valueB to 1 and valueC to
        // 2, and leaves enabled null.
        Boolean boolean_ = enabled != null && !enabled.booleanValue() ? null : enabled;
        String string = this.appId;
        String string2 = this.name;
        long countA = this.countA;
        long countB = this.countB;
        long countC = this.countC;
        long l = this.countD;
        EventMetricsSnapshot eventMetricsSnapshot = this;
        return new EventMetricsSnapshot(string, string2, countA, countB, countC, l, eventMetricsSnapshot.countE, eventMetricsSnapshot.valueA, valueB, valueC, boolean_);
    }
}
