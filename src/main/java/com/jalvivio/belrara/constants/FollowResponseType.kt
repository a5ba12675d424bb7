/*
 * Possible outcomes of a follow action, including both follow-limit errors.
 */
package com.jalvivio.belrara.constants

enum class FollowResponseType {
    FOLLOWED_NEW, FOLLOWED_BACK, UNFOLLOW_FROM_FRIEND, REMOVED_RELATIONSHIP, ERROR_REACHED_MAX_MY_SIDE, ERROR_REACHED_MAX_THEIR_SIDE
}
