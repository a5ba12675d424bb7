/*
 * Wraps Log.d so the tracking code logs through one function.
 */
package app.tracking

import android.util.Log

// Debug log line for the analytics helpers.
internal fun log(tag: String, msg: String) {
    Log.d(tag, msg)
}
