/*
 * Error-logging helper for the observers, with an optional exception.
 */
package observers

import android.util.Log

/** Writes an error message, and the exception if any, to the log under [tag]. */
internal fun logError(tag: String, msg: String, e: Throwable? = null) {
    Log.e(tag, msg, e)
}
