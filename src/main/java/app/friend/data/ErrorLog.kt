/*
 * Provides integer scale-then-offset arithmetic and logs an exception's full stack trace at error
 * level.
 */
package app.friend.data

import android.util.Log

fun Int.scaleAndAdd(a: Int, b: Int, c: Int): Int {
    return (this * a / b) + c
}

fun logError(e: Exception, tagged: String, tag: String = "tag", msg: String = "msg") {

    val messages = e.stackTraceToString()
    Log.e(tagged, messages)
}
