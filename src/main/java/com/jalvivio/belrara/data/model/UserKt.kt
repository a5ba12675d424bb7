/*
 * Extension helpers that turn User's nullable fields into plain values. Null counts become zero,
 * and null flags become false, except canSearchByUsername, where null means true. The
 * friendRequestType strings map to follow and friend states, and toLog builds a short summary
 * string.
 */
@file:JvmName("UserKt")

package com.jalvivio.belrara.data.model

fun User.followersCount() = followersCount ?: 0
fun User.followingCount() = followingCount ?: 0
fun User.friendsCount() = friendsCount ?: 0
/**
 * Returns the largest of the three counts: friends 2, following 5 and followers 3 give 5.
 */
fun User.followsCount() = maxOf(
    friendsCount(),
    followingCount(),
    followersCount(),
)
/**
 * Only the exact empty string counts as having no avatar.
 */
fun User.hasAvatar() = photoURL != ""
fun User.hasBlueBadge() = isAmbassador ?: false
/**
 * The blue badge takes precedence: an ambassador never shows the yellow badge, even when paid.
 */
fun User.hasYellowBadge(): Boolean {
    if(hasBlueBadge()) {
        return false
    }
    return isPaid ?: false
}
fun User.hasUsername() = username != ""

/**
 * Only an explicit false disables search; null allows it.
 */
fun User.canSearchByUsername() = canSearchByUsername != false

fun User.isShowedHowToWidget() = isShowedHowToWidget == true

fun User.isBlocked() = isBlocked == true
fun User.isBlockedFromPublic() = isBlockedFromPublic == true
fun User.isBlockedByTheir() = isBlockedByTheir == true

fun User.hasAnyBlocked() = isBlocked() || isBlockedByTheir()

/**
 * A skip flag that is null or false means notifications are accepted.
 */
fun User.isAcceptSendingNotification() = !(skipNotificationSendPhoto ?: false)

fun User.isSkipNotificationSendPhoto() = skipNotificationSendPhoto == true
fun User.isSkipNotificationDailyChallenge() = skipNotificationDailyChallenge == true

/**
 * A "friend" state counts as following here and as a follower in the next helper.
 */
fun User.isFollowingByRequestType() = (friendRequestType == "sent" || friendRequestType == "friend")
fun User.isFollowerByRequestType() = (friendRequestType == "received" || friendRequestType == "friend")

fun User.isFriendByRequestType() = friendRequestType == "friend"
fun User.isFollowingNotFriendByRequestType() = friendRequestType == "sent"
fun User.isFollowerNotFriendByRequestType() = friendRequestType == "received"

fun User.isNewRequest() = isNewRequest == true

/**
 * Tab 0 returns the raw flag; any other tab reports false for friends.
 */
fun User.isNewRequestByTab(tab: Int): Boolean {
    return when(tab) {
        0 -> isNewRequest()
        else -> if(isFriendByRequestType()) false else isNewRequest()
    }
}

fun User.toLog(): String {
    return "{id=$id,displayName=$displayName,friendRequestType=$friendRequestType,isBlocked=$isBlocked}"
}
