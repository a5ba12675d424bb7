/*
 * Draws the sender header of a photo item: an avatar next to the sender's name with its badge
 * marks, and one status line under the name. showSenderHeader reads the signed-in user from a
 * composition local so it can swap the owner's own name for a localized label. It then passes the
 * photo to showTimestampOrReply, which shows a reply status, a challenge message or a relative
 * time.
 */
package app.photo.detail

import androidx.compose.material3.MaterialTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import app.components.ProfileAvatar
import app.drawingtools.CurrentFirebaseUserLocals
import app.drawingtools.PhotoUILocals
import app.photo.info.PhotoInfo
import app.photo.info.TimeAgo
import app.ui.theme.Spacing
import unnamed.weightedRow
import app.whatsup.ReplyStatusContent
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.PhotoTimelineOf
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.getChallengeMessage
import com.jalvivio.belrara.data.model.getWhatsUpReplyStatus
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge
import com.jalvivio.belrara.data.model.isDailyChallenge
import com.jalvivio.belrara.data.model.isOwner
import com.jalvivio.belrara.data.model.isRepliedReal

@Composable
fun showSenderHeader(
    photo: Photo,
) {
    val context = LocalContext.current
    val currentFirebaseUser = CurrentFirebaseUserLocals.currentFirebaseUser.current
    // remember has no keys, so ownership is worked out once, when this call enters composition,
    // and kept for as long as it stays there.
    val isOwner = remember {
        isOwner(photo, currentFirebaseUser.userId)
    }

    // For a photo the user does not own, a null senderName makes !! throw, so such photos must
    // carry a name.
    val senderName = remember {
        if (isOwner) context.getString(R.string.label_me) else photo.senderName
    }!!
    val senderImage = photo.senderImage

    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar always gets the photo's raw sender name, even when the label shows the
        // owner's own text. A missing image becomes an empty string.
        ProfileAvatar(
            avatar = senderImage ?: "",
            senderName = photo.senderName,
            size = 34,
        )

        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            weightedRow(
                largeText = null,
                smallText = senderName,
                isBlueClaim = hasBlueBadge(photo),
                isYellowClaim = hasYellowBadge(photo),
                style = MaterialTheme.typography.bodyMedium,
            )

            showTimestampOrReply(photo)
        }
    }
}


@Composable
fun showTimestampOrReply(photo: Photo) {
    val context = LocalContext.current
    val photoEvent = PhotoUILocals.photoUIEvent.current
    // Branch order sets priority: a real reply wins over a challenge. For example, a
    // daily-challenge photo shown on the challenge timeline falls through to TimeAgo.
    if (isRepliedReal(photo)) {
        ReplyStatusContent(getWhatsUpReplyStatus(photo, context))
    } else if (isDailyChallenge(photo) && photoEvent.photoTimelineOf() != PhotoTimelineOf.CHALLENGE_TL) {
        PhotoInfo(photo, getChallengeMessage(photo))
    } else {
        TimeAgo(photo.createdAt)
    }
}
