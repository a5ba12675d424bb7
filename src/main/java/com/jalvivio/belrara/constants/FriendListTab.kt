/*
 * Integer indexes of the friend list tabs, with -1 for unknown.
 */
package com.jalvivio.belrara.constants

object FriendListTab {
    const val UNKNOWN = -1
    const val FRIENDS = 0
    const val FOLLOWING = 1
    const val FOLLOWERS = 2
    const val CONTACTS = 3
}
