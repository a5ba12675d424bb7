/*
 * Extracts a decoded file name from a URL and picks a plural suffix.
 */
package app.util

import java.net.URLDecoder

fun String.fileNameFromUrl(): String {
    // Decoding happens before splitting, so an encoded slash or question mark also splits the
    // name.
    return URLDecoder.decode(this, "UTF-8").split("/").last().split("?").first()
}

fun pluralSuffix(multiple: Boolean): String = if (multiple) "s" else ""
