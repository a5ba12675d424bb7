/*
 * Describes one activity record in which every field has a default, so it can be built with no
 * arguments. It extends BaseDataModel, which lets it be turned into a map.
 */
package com.jalvivio.belrara.data.model

import com.google.firebase.Timestamp

/**
 * lastUpdated defaults to the creation time in epoch milliseconds stored as a Double, while
 * expireAt uses whole seconds.
 */
data class Activity(
    val id: String = "",
    val param1Id: String = "",
    val param2Id: String = "",
    val toUserId: String = "",
    val fromUserIds: List<String> = emptyList(),
    val lastUserId: String = "",
    val lastUserDisplayName: String = "",
    val lastUserPhotoURL: String = "",
    val secondParamMessage: String? = "",
    val shouldNotification: Boolean? = null,
    val skipDisplay: Boolean? = null,
    val activityType: String = "",
    val seen: Boolean? = false,
    val lastUpdated: Double = System.currentTimeMillis().toDouble(),
    val expireAt: Timestamp = Timestamp(
        // seconds since epoch, 30 days from now
        System.currentTimeMillis() / 1000 + 30 * 24 * 60 * 60, 0
    )
) : BaseDataModel()
