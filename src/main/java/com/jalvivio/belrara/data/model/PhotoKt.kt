/*
 * Extension functions on Photo and List<Photo> that sort a photo into Real, Video or plain photo,
 * turn that kind into activity-type strings, and build display text, badge flags and reaction
 * totals. Real is tested first (non-empty realSecondImageURL), then Video (both videoURL and
 * gifURL non-empty), so a photo meeting both tests counts as Real. Reaction totals read the stored
 * reactionCountInfo when it is present and otherwise count the id lists in reactions. The
 * late-reply status is built on the request-to-creation gap from getLateRealInSecond.
 */
@file:JvmName("PhotoKt")

package com.jalvivio.belrara.data.model

import android.content.Context

import com.jalvivio.belrara.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.helpers.DateHelpers

fun Photo.contentType(): String {
    return when {
        isReal() -> "Real"
        isVideo() -> "Video"
        else -> "Photo"
    }
}

/**
 * Here and in the three functions below, a video gets the same PHOTO string as a plain photo, so
 * only Real has its own value.
 */
fun Photo.getActivityTypeCommented(): String {
    return when {
        isReal() -> "COMMENTED_YOUR_REAL"
        isVideo() -> "COMMENTED_YOUR_PHOTO"
        else -> "COMMENTED_YOUR_PHOTO"
    }
}

fun Photo.getActivityTypeCommentedPostFollowing(): String {
    return when {
        isReal() -> "COMMENTED_IN_REAL_YOU_FOLLOWING"
        isVideo() -> "COMMENTED_IN_PHOTO_YOU_FOLLOWING"
        else -> "COMMENTED_IN_PHOTO_YOU_FOLLOWING"
    }
}

fun Photo.getActivityTypeReacted(): String {
    return when {
        isReal() -> "REACTION_REAL"
        isVideo() -> "REACTION_PHOTO"
        else -> "REACTION_PHOTO"
    }
}

fun Photo.getActivityTypeShared(): String {
    return when {
        isReal() -> "SENT_YOU_REAL"
        isVideo() -> "SENT_YOU_PHOTO"
        else -> "SENT_YOU_PHOTO"
    }
}

/**
 * Tries the default locale's language code, then the "en" entry, then returns an empty string; a
 * French device with only an "en" message gets the English text.
 */
fun Photo.getChallengeMessage(): String {
    val currentLocale = java.util.Locale.getDefault()
    val currentLanguage = currentLocale.language
    return (challengeMessages?.get(currentLanguage) ?: challengeMessages?.get("en")) ?: ""
}

/**
 * Title is the localized "you" string when the current user sent any photo in the list, otherwise
 * the first photo's senderName. Senders a, b, c, a give 3 distinct senders and count 2, so the
 * other-users text is appended. An empty list gives count -1 and an empty title.
 */
fun List<Photo>.getClusterBadgeCountAndTitle(context: Context, currentUserId: String): Pair<Int, String> {
    val aggregatedUserIds = map { it.senderId }

    var title = if (aggregatedUserIds.contains(currentUserId)) {
        context.resources.getString(R.string.eleven_you)
    } else {
        getOrNull(0)?.senderName ?: ""
    }
    // Number of distinct senders besides the one shown in the title
    val count = aggregatedUserIds.toSet().size - 1
    val userString = String.format(
        context.resources.getString(R.string.eleven_other_users),
        count,
        if (count > 2) "" else "s"
    )
    if (count > 1) {
        title = "$title$userString"
    }
    // Any "**" pairs are removed from the title, including from sender names.
    return count to title.replace("**", "")

}

/**
 * Reads createdAt as epoch milliseconds and prints day, full month name and year in the default
 * locale.
 */
fun Photo.getDateGroupString(): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = createdAt.toLong()
    val date = calendar.time
    val sdf = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
    return sdf.format(date)
}

/**
 * Uses the raw locationDetails; district wins over placeName, and with no details the result is ",
 * ".
 */
fun Photo.getDisplayLocationGroupString(): String {
    val landmark = locationDetails?.placeName
    val state = locationDetails?.district
    val country = locationDetails?.city

    return "${state ?: landmark ?: ""}, ${country ?: ""}"
}

/**
 * Gap from realRequestedAt to createdAt in seconds, e.g. 190000 minus 10000 gives 180.0; it is 0.0
 * with no request time and negative if createdAt comes first.
 */
fun Photo.getLateRealInSecond(): Double {
    return realRequestedAt?.let {
        (createdAt - it.toDouble()) / 1000.0
    } ?: 0.0
}

fun Photo.getLocationGroupString(): String {
    val shownLocation = locationDetailsLocalize ?: locationDetails

    val landmark = shownLocation?.placeName
    val state = shownLocation?.district
    val country = shownLocation?.city

    return "${state ?: landmark ?: ""}, ${country ?: ""}"
}

fun Photo.getReactionCountInfo(): Map<String, Int> {
    // A stored map is used even when it is empty.
    return reactionCountInfo ?: reactionsToReactionCountInfo()
}

fun Photo.getWhatsUpReplyStatus(context: Context): WhatsUp.ReplyStatus {
    val lateDuration = getLateRealInSecond()
    // Up to two minutes counts as on time, including the 0.0 returned when there is no request
    // time; 180 seconds gives Late with a formatted duration.
    return if (lateDuration <= 120.0) WhatsUp.ReplyStatus.Success("Success")
    else WhatsUp.ReplyStatus.Late(DateHelpers.formatDuration(lateDuration, context))
}

fun Photo.hasAudio(): Boolean {
    // An unset isMuted is treated as having sound.
    return !(isMuted ?: false)
}

fun Photo.hasBlueBadge(): Boolean {
    return senderIsAmbassador ?: false
}

fun Photo.hasReactions(): Boolean {
    return getReactionCountInfo().any { record ->
        record.value > 0
    }
}

fun Photo.hasYellowBadge(): Boolean {
    // Ambassador status takes precedence, so a paid ambassador shows only the blue badge.
    return !hasBlueBadge() && (senderIsPaid ?: false)

}

fun Photo.isBlocked(): Boolean {
    return isBlocked ?: false
}

fun Photo.isDailyChallenge(): Boolean {
    return challengeId.isNullOrEmpty().not()
}

fun Photo.isOwner(userId: String): Boolean {
    return userId == senderId
}

fun Photo.isReal(): Boolean {
    return realSecondImageURL.isNotEmpty()
}

fun Photo.isRepliedReal(): Boolean {
    // A stored request time of zero or less counts as not replied.
    return realRequestedAt != null && realRequestedAt.toDouble() > 0
}

fun Photo.isReported(): Boolean {
    return isReported ?: false
}
fun Photo.isSendTOSpecific(): Boolean {
    return sendToType == "specify-friends"
}

fun Photo.isSendToAllFriends(): Boolean {
    return sendToType == "all-friends"
}

fun Photo.isSendToMe(): Boolean {
    return sendToType == "me"
}
fun Photo.isSendToPublic(): Boolean {
    return sendToType == "public"
}

fun Photo.isUnfollowed(): Boolean {
    return isUnfollowed ?: false
}

fun Photo.isVideo(): Boolean {
    return videoURL.isNotEmpty() && gifURL.isNotEmpty()
}

fun Photo.myTimelineCanDisplay(): Boolean {
    // Each unset flag counts as false, so a photo with no flags set can be shown.
    return !this.isBlocked() && !this.isReported() && !this.isUnfollowed()
}

fun Photo.reactionCount(): Number {
    // Sums the per-type counts as Int, so the Number returned is an Int.
    return getReactionCountInfo().values.sumOf { it.toInt() }
}

fun Photo.reactionsToReactionCountInfo(): Map<String, Int> {
    // Each reaction key maps to the size of its list; null reactions give an empty map.
    return (reactions ?: mapOf()).mapValues { e -> e.value.size }
}
