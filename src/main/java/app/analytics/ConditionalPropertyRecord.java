/*
 * Immutable holder for a named value with its app id, origin and timestamp.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalPropertyRecord {
    public final String appId;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Object value;

    /**
     * appId and origin must be non-empty or the constructor throws. name and value are stored
     * without checks.
     */
    public ConditionalPropertyRecord(String appId, String name, String origin, long timestamp, Object value) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(origin);
        this.appId = appId;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.value = value;
    }
}
