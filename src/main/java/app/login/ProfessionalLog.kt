/*
 * Writes at debug priority to the platform log, under the caller's tag.
 */
package app.login

import android.util.Log

// Debug log line for the sign-in flow.
internal fun professionalLog(tag: String, msg: String) {
    Log.d(tag, msg)
}
