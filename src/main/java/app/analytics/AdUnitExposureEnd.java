/*
 * Ends one open exposure of an ad unit on the tracker. The tracker keeps a count of open exposures
 * for each id. When an id's count drops to zero, that unit's exposure time is reported. When no
 * ids remain open, the overall exposure time is reported. The tracker's exposureCounts,
 * exposureStartTimes and firstExposureTime are read and cleared here, and a missing entry only
 * produces a warning.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public final class AdUnitExposureEnd implements Runnable {
    public final String appId;
    public final long timestamp;
    public final CameraControls adUnitTracker;

    public AdUnitExposureEnd(CameraControls adUnitTracker, String appId, long timestamp) {
        this.appId = appId;
        this.timestamp = timestamp;
        this.adUnitTracker = adUnitTracker;
    }

    @Override
    public final void run() {
        CameraControls adUnitTracker = this.adUnitTracker;
        adUnitTracker.ensureInitialized();
        String appId = this.appId;
        // An empty id throws here, before any map lookup.
        Preconditions.checkNotEmpty(appId);
        Map<String, Integer> map = adUnitTracker.exposureCounts;
        Integer exposureCount = (Integer)map.get(appId);
        if (exposureCount == null) {
            adUnitTracker.zzj().warning.log("Call to endAdUnitExposure for unknown ad unit id", appId);
        } else {
            // The snapshot is taken before the count changes, so both reports below use the same
            // screen state.
            ScreenInfo snapshot = adUnitTracker.screenTracker().snapshot(false);
            int newCount = exposureCount.intValue() - 1;
            if (newCount == 0) {
                map.remove(appId);
                Map<String, Long> startTimes = adUnitTracker.exposureStartTimes;
                Long startTime = (Long)startTimes.get(appId);
                long timestamp = this.timestamp;
                if (startTime == null) {
                    adUnitTracker.zzj().warning.log("First ad unit exposure time was never set");
                } else {
                    // Example: start 1000 and end 4500 record 3500 for this id. A missing start
                    // time skips this report but still reaches the overall check below.
                    long elapsed = timestamp - startTime.longValue();
                    startTimes.remove(appId);
                    adUnitTracker.recordAdUnitExposure(appId, elapsed, snapshot);
                }
                // Only closing the last open id reports the total. A firstExposureTime of 0 counts
                // as unset, and it is reset to 0 after reporting.
                if (map.isEmpty()) {
                    long firstExposureTime = adUnitTracker.firstExposureTime;
                    if (firstExposureTime == 0L) {
                        adUnitTracker.zzj().warning.log("First ad exposure time was never set");
                    } else {
                        adUnitTracker.recordFirstExposure(timestamp - firstExposureTime, snapshot);
                        adUnitTracker.firstExposureTime = 0L;
                    }
                }
            } else {
                // Example: a count of 3 becomes 2, and nothing is reported yet.
                map.put(appId, Integer.valueOf(newCount));
            }
        }
    }
}
