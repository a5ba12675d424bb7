/*
 * Both objects forward tag and message to android.util.Log and return its int result; only ELog
 * also writes errors.
 */
package sharephoto

import android.util.Log

/** Debug log lines of the share screen, written to the device log. */
internal object ELog {
    fun d(tag: String, msg: String) = Log.d(tag, msg)
    fun e(tag: String, msg: String) = Log.e(tag, msg)
}

internal object LogUtils {
    fun d(tag: String, msg: String) = Log.d(tag, msg)
}
