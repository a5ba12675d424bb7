/*
 * Logging helpers: a string extension for debug messages and an error log of a full stack trace,
 * including causes.
 */
package logging

import android.util.Log

/** Writes this text as a debug message under [tag]. */
fun String.d(tag: String) {
    Log.d(tag, this)
}

/** Writes the stack trace of [throwable] as an error under [tag]. */
fun logError(throwable: Throwable, tag: String) {
    Log.e(tag, throwable.stackTraceToString())
}
