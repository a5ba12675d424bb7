/*
 * Sends debug messages to Logcat; d is a short alias of log.
 */
package logging

import android.util.Log

/** Writes the app's debug messages to the log. */
object AppLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun d(tag: String, msg: String) = log(tag, msg)
}
