/*
 * Declares one callback that receives an event's origin, name, parameter bundle and timestamp.
 */
package app.analytics;

import android.os.Bundle;

public interface EventForwarder {
    void onEvent(String origin, String name, Bundle bundle, long timestamp);
}
