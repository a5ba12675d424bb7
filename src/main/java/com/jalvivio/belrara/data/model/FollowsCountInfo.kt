package com.jalvivio.belrara.data.model

/**
 * Holds three follow counts as read-only values, all required at construction.
 */
data class FollowsCountInfo (
    val friendsCount : Int,
    val followingCount : Int,
    val followersCount : Int
)
