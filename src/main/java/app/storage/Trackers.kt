/*
 * Builds one WorkManager constraint tracker each for battery charging, battery not low, network
 * state and storage not low, all during construction. It exposes them as read-only properties.
 * Each tracker gets the application context and the same TaskExecutor.
 */
package app.storage

import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * A Service Locator for holding singleton instances of [ConstraintTracker]s.
 */
class Trackers(context: Context, taskExecutor: TaskExecutor) {
    val batteryChargingTracker: ConstraintTracker<Boolean>

    /**
     * Typed as the concrete class, unlike the other three, which are exposed only as
     * ConstraintTracker.
     */
    val batteryNotLowTracker: BatteryNotLowTracker
    val networkStateTracker: ConstraintTracker<NetworkState>
    val storageNotLowTracker: ConstraintTracker<Boolean>

    init {
        // Internal ConstraintTracker classes should only be initialized with the application context.
        val appContext = context.applicationContext
        batteryChargingTracker = BatteryChargingTracker(appContext, taskExecutor)
        batteryNotLowTracker = BatteryNotLowTracker(appContext, taskExecutor)
        networkStateTracker = NetworkStateTracker(appContext, taskExecutor)
        storageNotLowTracker = StorageNotLowTracker(appContext, taskExecutor)
    }
}
