/*
 * Wraps Android's error log for the challenge data code.
 */
package challenges.data

import android.util.Log

/** Writes an error message to the log under [tag]. */
internal fun appError(tag: String, msg: String) {
    Log.e(tag, msg)
}
