/*
 * Watches shared preferences and, when the IABTCF_TCString entry changes, logs the change and
 * schedules the owner's TCF handler.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public AppMeasurement owner;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        AppMeasurement ownerRaw = this.owner;
        // owner must be set before any preference change arrives, because a null owner throws here
        // even for unrelated keys.
        Objects.requireNonNull(ownerRaw);
        if (!"IABTCF_TCString".equals(key)) {
            return;
        }
        ownerRaw.zzj().info.log("IABTCF_TCString change picked up in listener.");
        MapItemStyle tcfScheduler = ownerRaw.tcfScheduler;
        // A null tcfScheduler throws instead of silently dropping the change.
        Preconditions.checkNotNull(tcfScheduler);
        tcfScheduler.schedule(500L);
    }
}
