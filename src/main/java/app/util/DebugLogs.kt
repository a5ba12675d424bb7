/*
 * Thin wrappers over android.util.Log, each writing under the caller's tag.
 */
package app.util

import android.util.Log

/** Writes a debug message to the log under [tag]. */
fun logD(tag: String, msg: String) {
    // Every debug helper in this file ends in this one call, so changing it changes all of them.
    Log.d(tag, msg)
}

/** Writes a debug message to the log under [tag]. */
fun logDebug(tag: String, msg: String) = logD(tag, msg)

/** Writes a debug message to the log under [tag]. */
fun debugLog(tag: String, msg: String) = logD(tag, msg)

/** Writes a debug message to the log under [tag]; the plain (not composable) form of taggedLog. */
fun taggedLog(tag: String, msg: String) = logD(tag, msg)

/** The same, with the message built only when it is written. */
fun taggedLog(tag: String, msg: () -> String) = logD(tag, msg())

/** Writes this message to the log under [tag] at the verbose level. */
fun String.finer(tag: String) {
    // The receiver string is the message, so callers write message.finer(tag).
    Log.v(tag, this)
}

/** Writes an error message to the log under [tag]. */
fun loge(tag: String, msg: String) {
    Log.e(tag, msg)
}
