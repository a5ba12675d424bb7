/*
 * Turns the Photo model's extension rules into plain functions that take the photo first. It also
 * maps the photo header's argument names onto the shared avatar, name-row and location-row
 * composables. Every function only forwards its arguments, so each rule's behaviour lives in the
 * Photo model's extension.
 */
package app.photo.detail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.getChallengeMessage
import com.jalvivio.belrara.data.model.getWhatsUpReplyStatus
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge
import com.jalvivio.belrara.data.model.isDailyChallenge
import com.jalvivio.belrara.data.model.isOwner
import com.jalvivio.belrara.data.model.isRepliedReal
import com.jalvivio.belrara.data.model.isSendToAllFriends
import com.jalvivio.belrara.data.model.isSendToMe
import com.jalvivio.belrara.data.model.isSendToPublic

// The photo rules in the call form the item composables use.
internal fun isOwner(photo: Photo, userId: String) = photo.isOwner(userId)

/**
 * Like the other predicates here, this passes the photo straight through and adds no checks of its
 * own.
 */
internal fun isSendToMe(photo: Photo) = photo.isSendToMe()

internal fun isSendToAllFriends(photo: Photo) = photo.isSendToAllFriends()

internal fun isSendToPublic(photo: Photo) = photo.isSendToPublic()

internal fun isRepliedReal(photo: Photo) = photo.isRepliedReal()

/**
 * Takes a Context because the model's extension needs one; the result is whatever that extension
 * returns.
 */
internal fun getWhatsUpReplyStatus(photo: Photo, context: Context) = photo.getWhatsUpReplyStatus(context)

internal fun isDailyChallenge(photo: Photo) = photo.isDailyChallenge()

/**
 * Returns the model's challenge message unchanged, with no fallback of its own.
 */
internal fun getChallengeMessage(photo: Photo) = photo.getChallengeMessage()

internal fun hasBlueBadge(photo: Photo) = photo.hasBlueBadge()

internal fun hasYellowBadge(photo: Photo) = photo.hasYellowBadge()

/** The sender's avatar, under the argument names the photo header passes. */
@Composable
internal fun ProfileAvatar(avatar: String, senderName: String, size: Int) =
    app.components.ProfileAvatar(photoUrl = avatar, displayName = senderName, size = size)

/** The sender's name with badges; the large text, when given, is the one shown. */
@Composable
internal fun weightedRow(
    largeText: String?,
    smallText: String,
    isBlueClaim: Boolean,
    isYellowClaim: Boolean,
    style: TextStyle,
) = unnamed.weightedRow(name = largeText ?: smallText, hasBlueBadge = isBlueClaim, hasYellowBadge = isYellowClaim, style = style)

/** The photo's place; tapping it opens the map. */
@Composable
internal fun LocationRow(address: String, onOpenMap: () -> Unit) =
    app.ui.components.LocationRow(onClick = onOpenMap, locationText = address)
