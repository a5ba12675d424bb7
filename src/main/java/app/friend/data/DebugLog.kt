/*
 * Thin wrappers over android.util.Log. logd writes at debug level and logd_error at error level.
 * The ld and le extensions choose the tag. The two ld overloads use the receiver differently:
 * without an argument it is the message, with a lambda it is the tag.
 */
package app.friend.data

import android.util.Log

/** Writes a debug message to the log under [tag]. */
fun logd(tag: String, msg: String) {
    Log.d(tag, msg)
}

/** Writes an error message to the log under [tag]. */
fun logd_error(tag: String, msg: String) {
    Log.e(tag, msg)
}

/** Logs this text as a debug message under the friend repository's tag. */
fun String.ld() = logd("FriendRepositoryImpl", this)

/** Logs the message built by [msg] as a debug message under this tag. */
fun String.ld(msg: () -> String) = logd(this, msg())

/** Logs the stack trace of this exception as an error under the friend repository's tag. */
fun Throwable.le() = logd_error("FriendRepositoryImpl", stackTraceToString())
