/*
 * String labels for how one user stands to another: request sent, request received, friends, or
 * unknown.
 */
package com.jalvivio.belrara.constants

object FriendRequestType {
    const val FOLLOWING = "sent"
    const val FOLLOWER = "received"
    const val FRIEND = "friend"
    const val UNKNOWN = "unknown"
}
