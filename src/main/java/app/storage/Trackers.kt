package app.storage

import android.content.Context
import app.constraints.NetworkState
import app.taskexecutor.TaskExecutor

/**
 * A Service Locator for holding singleton instances of [ConstraintTracker]s.
 */
class Trackers(context: Context, taskExecutor: TaskExecutor) {
    val batteryChargingTracker: ConstraintTracker<Boolean>

    /**
     * Typed as the concrete class, unlike its siblings, so callers can use members beyond
     * ConstraintTracker.
     */
    val batteryNotLowTracker: BatteryNotLowTracker
    val networkStateTracker: ConstraintTracker<NetworkState>
    val storageNotLowTracker: ConstraintTracker<Boolean>

    init {
        // Internal ConstraintTracker classes should only be initialized with the application context.
        val appContext = context.applicationContext
        // Passing the application context rather than the caller's keeps the receivers from
        // holding on to a shorter-lived context.
        batteryChargingTracker = BatteryChargingTracker(appContext, taskExecutor)
        batteryNotLowTracker = BatteryNotLowTracker(appContext, taskExecutor)
        networkStateTracker = NetworkStateTracker(appContext, taskExecutor)
        storageNotLowTracker = StorageNotLowTracker(appContext, taskExecutor)
    }
}
