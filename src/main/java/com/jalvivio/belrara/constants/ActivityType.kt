/*
 * Names every activity type as a string constant in the companion of a sealed class that has no
 * subclasses. It also offers checks that sort a type string into groups, and a lookup from a type
 * to its display text resource. The checks and the lookup compare whole strings exactly, so a
 * different case or spelling matches none of them.
 */
package com.jalvivio.belrara.constants

import androidx.annotation.StringRes
import com.jalvivio.belrara.R.string

/**
 * types of activities happen in the app
 */
sealed class ActivityType {

    /**
     * REQUEST_FRIEND and ACCEPT_FRIEND are private, so code outside this companion reaches them
     * only through isFriendActivity and getStringResource.
     */
    companion object {
        // friend related
        private const val REQUEST_FRIEND = "REQUEST_FRIEND"
        private const val ACCEPT_FRIEND = "ACCEPT_FRIEND"
        const val FOLLOWED_YOU = "FOLLOWED_YOU"
        const val FOLLOWED_YOU_BACK = "FOLLOWED_YOU_BACK"
        const val WHATS_UP_REQUESTED_YOU = "WHATS_UP_REQUESTED_YOU"

        // when someone commented on your photo
        const val COMMENTED_YOUR_PHOTO = "COMMENTED_YOUR_PHOTO"
        const val COMMENTED_YOUR_VIDEO = "COMMENTED_YOUR_VIDEO"
        const val COMMENTED_YOUR_REAL = "COMMENTED_YOUR_REAL"
        const val REPLIED_YOUR_COMMENT = "REPLIED_YOUR_COMMENT"

        const val COMMENTED_IN_PHOTO_YOU_FOLLOWING = "COMMENTED_IN_PHOTO_YOU_FOLLOWING"
        const val COMMENTED_IN_VIDEO_YOU_FOLLOWING = "COMMENTED_IN_VIDEO_YOU_FOLLOWING"
        const val COMMENTED_IN_REAL_YOU_FOLLOWING = "COMMENTED_IN_REAL_YOU_FOLLOWING"

        // reaction to your photo
        const val REACTION_PHOTO = "REACTION_PHOTO"
        const val REACTION_VIDEO = "REACTION_VIDEO"
        const val REACTION_REAL = "REACTION_REAL"

        // challenges
        const val DAILY_CHALLENGE_POST = "DAILY_CHALLENGE_POST"

        // someone has sent you a photo
        const val SENT_YOU_PHOTO = "SENT_YOU_PHOTO"
        const val SENT_YOU_REAL = "SENT_YOU_REAL"
        const val SENT_YOU_VIDEO = "SENT_YOU_VIDEO"

        /**
         * Each check builds a new array on every call and matches by string equality.
         * DAILY_CHALLENGE_POST belongs to no group but its own, and an unknown type gives false
         * for every check.
         */
        fun isRequestSendWhatsUp(type: String): Boolean = type in arrayOf(WHATS_UP_REQUESTED_YOU)

        fun isFriendActivity(type: String): Boolean = type in arrayOf(REQUEST_FRIEND, ACCEPT_FRIEND, FOLLOWED_YOU, FOLLOWED_YOU_BACK)

        /**
         * Groups sent media together with reactions to media, so both SENT_YOU_VIDEO and
         * REACTION_VIDEO return true.
         */
        fun isPhotoActivity(type: String): Boolean = type in arrayOf(SENT_YOU_PHOTO, SENT_YOU_VIDEO, SENT_YOU_REAL, REACTION_PHOTO, REACTION_VIDEO, REACTION_REAL)

        /**
         * Covers comments on your own media, replies to your comments, and comments on media you
         * follow.
         */
        fun isCommentActivity(type: String): Boolean = type in arrayOf(COMMENTED_YOUR_PHOTO, COMMENTED_YOUR_VIDEO, COMMENTED_YOUR_REAL, REPLIED_YOUR_COMMENT, COMMENTED_IN_PHOTO_YOU_FOLLOWING, COMMENTED_IN_VIDEO_YOU_FOLLOWING, COMMENTED_IN_REAL_YOU_FOLLOWING)

        fun isDailyChallengeTypePostActivity(type: String): Boolean = type in arrayOf(DAILY_CHALLENGE_POST)

        /**
         * Returns null for DAILY_CHALLENGE_POST, which has no entry, and for any unlisted string,
         * so callers must handle a missing text.
         */
        @StringRes
        fun getStringResource(type: String): Int? {
            return when (type) {
                ACCEPT_FRIEND -> string.activity_accept_friend
                COMMENTED_IN_PHOTO_YOU_FOLLOWING -> string.activity_commented_in_photo_you_following
                COMMENTED_IN_REAL_YOU_FOLLOWING -> string.activity_commented_in_real_you_following
                COMMENTED_IN_VIDEO_YOU_FOLLOWING -> string.activity_commented_in_video_you_following
                COMMENTED_YOUR_PHOTO -> string.activity_commented_your_photo
                COMMENTED_YOUR_REAL -> string.activity_commented_your_real
                COMMENTED_YOUR_VIDEO -> string.activity_commented_your_video
                FOLLOWED_YOU -> string.activity_followed_you
                FOLLOWED_YOU_BACK -> string.activity_followed_you_back
                REACTION_PHOTO -> string.activity_reaction_photo
                REACTION_REAL -> string.activity_reaction_real
                REACTION_VIDEO -> string.activity_reaction_video
                REPLIED_YOUR_COMMENT -> string.activity_replied_your_comment
                REQUEST_FRIEND -> string.activity_request_friend
                SENT_YOU_PHOTO -> string.activity_sent_you_photo
                SENT_YOU_REAL -> string.activity_sent_you_real
                SENT_YOU_VIDEO -> string.activity_sent_you_video
                WHATS_UP_REQUESTED_YOU -> string.activity_what_up_requested_you
                else -> null
            }
        }
    }
}
