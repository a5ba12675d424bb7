/*
 * copyShareLink puts a link on the clipboard. createShareIntent wraps a link in a system chooser
 * for ACTION_SEND. ShareIntents and ComposeNodeFactory are two more names that forward to
 * createShareIntent unchanged.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

object ShareLinkHelper {
    /** Puts the link on the clipboard. */
    fun copyShareLink(context: Context, clipboardManager: ClipboardManager, url: String) {
        // The link is set as plain text with no styling.
        clipboardManager.setText(AnnotatedString(url))
    }
}

/** The system share sheet for a link; null when there is no link to share. */
fun createShareIntent(context: Context, url: String): Intent? {
    // Empty or whitespace-only links give null, so callers can skip opening the sheet.
    if (url.isBlank()) return null
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, url)
    // The chooser has no title. FLAG_ACTIVITY_NEW_TASK allows starting it from a Context that is
    // not an Activity.
    return Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/** The share sheet under the names the friend list and settings screens call it by. */
object ShareIntents {
    fun inviteIntent(context: Context, link: String): Intent? = createShareIntent(context, link)
}

object ComposeNodeFactory {
    /**
     * Builds the same chooser as ShareIntents.inviteIntent.
     */
    fun shareIntent(context: Context, link: String): Intent? = createShareIntent(context, link)
}
