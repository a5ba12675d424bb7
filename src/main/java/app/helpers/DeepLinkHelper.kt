package app.helpers

import android.net.Uri

/** Reads the app's links: profile links (see [ProfileLinks]) and links that open a tab. */
object DeepLinkHelper {
    /** The tab a link opens ("history", "profile", "friends"), from its screen parameter. */
    fun getScreenParam(uri: Uri): String? = uri.getQueryParameter("screen")?.takeIf { it.isNotBlank() }

    /**
     * The user name (or id) a profile link names: its last path segment, without the "+" that
     * [ProfileLinks.profileUrl] appends after a trailing dot.
     */
    fun getUsernameOrId(uri: Uri): String? =
        uri.lastPathSegment?.removeSuffix("+")?.takeIf { it.isNotBlank() }
}
