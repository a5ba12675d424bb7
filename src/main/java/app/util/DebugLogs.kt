package app.util

import android.util.Log

/** Writes a debug message to the log under [tag]. */
fun logD(tag: String, msg: String) {
    Log.d(tag, msg)
}

/** Writes a debug message to the log under [tag]. */
fun logDebug(tag: String, msg: String) = logD(tag, msg)

/** Writes a debug message to the log under [tag]. */
fun debugLog(tag: String, msg: String) = logD(tag, msg)
