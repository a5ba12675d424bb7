/*
 * Holds the WorkManager-prefixed log tag for the storage tracker's broadcast messages.
 */
package app.storage

import androidx.work.Logger

internal object StorageNotLowTrackerConstants {

    val TAG = Logger.tagWithPrefix("StorageNotLowTracker")
}
