/*
 * String extensions that log the text at info or error level under a tag.
 */
package com.jalvivio.belrara.widget_extension.receiver

import android.util.Log

/** Writes this text to the log as an info message under [tag]. */
fun String.logI(tag: String) {
    Log.i(tag, this)
}

/** Writes this text to the log as an error message under [tag]. */
fun String.logE(tag: String) {
    Log.e(tag, this)
}
