/*
 * Reports whether device storage is not low, as a Boolean constraint state for WorkManager's
 * broadcast-based tracker. The base class takes the starting value from readSystemState. While
 * tracking, it registers a receiver with intentFilter and passes each broadcast to
 * onBroadcastReceive, which updates state.
 */
package app.storage

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.Logger
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Tracks changes in storage space on the device.
 */
class StorageNotLowTracker(context: Context, taskExecutor: TaskExecutor) :
    BroadcastReceiverConstraintTracker<Boolean>(context, taskExecutor) {
    override fun readSystemState(): Boolean {
            val intentFilter = intentFilter
            // Note: ACTION_DEVICE_STORAGE_LOW and ACTION_DEVICE_STORAGE_OK are sticky broadcasts,
            // So using registerReceiver here is okay.
            val currentBatteryStatusIntent = appContext.registerReceiver(null, intentFilter)
            if (currentBatteryStatusIntent == null || currentBatteryStatusIntent.action == null) {
                // No storage broadcast seen yet: treat storage as not low
                return true
            }
            val action = currentBatteryStatusIntent.action
            if (action != null) {
                // STORAGE_OK maps to true, meaning not low, and STORAGE_LOW maps to false; any
                // other action falls through to the final false.
                when (action) {
                    Intent.ACTION_DEVICE_STORAGE_OK -> return true
                    Intent.ACTION_DEVICE_STORAGE_LOW -> return false
                }
            }
            return false
        }

    /**
     * Builds a new filter on each read, so readSystemState and the base class's receiver
     * registration both match the same two actions.
     */
    override val intentFilter: IntentFilter
        get() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK)
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW)
        return filter
    }

    override fun onBroadcastReceive(intent: Intent) {
        if (intent.action == null) {
            return
        }
        // Logs through WorkManager's Logger with the prefixed tag, so the message shows up only at
        // the logging level WorkManager is configured for.
        Logger.get().debug(
            StorageNotLowTrackerConstants.TAG,
            java.lang.String.format("Received %s", intent.action)
        )
        val action = intent.action
        if (action != null) {
            // Assigning state hands the value to the base tracker, which notifies its listeners;
            // any other action leaves state unchanged.
            when (action) {
                Intent.ACTION_DEVICE_STORAGE_OK -> state = true
                Intent.ACTION_DEVICE_STORAGE_LOW -> state = false
            }
        }
    }
}
