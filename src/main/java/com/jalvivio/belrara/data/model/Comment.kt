/*
 * Holds one photo comment with sender details, an optional mention and nested replies; every field
 * has a default, so an instance can be built with no arguments.
 */
package com.jalvivio.belrara.data.model

/**
 * An empty or null parentId marks a top-level comment; both timestamps default to the current time
 * in epoch milliseconds.
 */
data class Comment(
    // Common
    val id: String = "",
    val message: String = "",
    val photoId: String = "",
    val photoOwnerId: String? = "",
    val senderId: String = "",
    val senderName: String = "",
    val senderImage: String? = "",
    val mentionId: String? = null,
    val mentionName: String? = null,
    val hideFromUserIds: List<String>? = null,
    @JvmField val senderIsPaid: Boolean? = null,
    @JvmField val senderIsAmbassador: Boolean? = null,
    val parentId: String? = "",
    val createdAt: Double = System.currentTimeMillis().toDouble(),
    val lastUpdated: Double = System.currentTimeMillis().toDouble(),
    val shouldNotification: Boolean = true,
    // 被回复评论ID
    val replyingToId: String? = null,
    val children: List<Comment>? = null
) : BaseDataModel() {
}
