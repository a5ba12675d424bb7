/*
 * Opens an SMS draft to a phone contact with the signed-in user's profile link as the body.
 */
package friendsearch

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.helpers.ProfileLinks
import com.jalvivio.belrara.data.model.Contact

/**
 * What follows a request sent to a phone contact: the messaging app opens, addressed to the
 * contact's number, with a link to my profile, so the contact can find me.
 */
class SlideItem(
    private val context: Context,
    private val contact: Contact,
    private val contactItem: Any?,
    private val viewModel: FriendSearchContactViewModel,
) {
    operator fun invoke() {
        // A missing user or username gives a link built from an empty string.
        val link = ProfileLinks.profileUrl(viewModel.appState.user?.username ?: "")
        // The smsto scheme routes the intent only to messaging apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${contact.phone}"))
            .putExtra("sms_body", link)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK allows starting the activity from a context that is not itself an activity.
        context.startActivity(intent)
    }
}
