/*
 * Holds one report a sender files against a target user, optionally tied to a photo, photo URL or
 * comment.
 */
package com.jalvivio.belrara.data.model

/**
 * createdAt defaults to the construction time in epoch milliseconds, stored as a Double.
 */
class Report(
    val id: String,
    val senderId: String,
    var targetUserId: String,
    val photoId: String? = null,
    val message: String,
    val photoURL: String? = null,
    val commentId: String? = null,
    val reportType: String,
    val createdAt: Double = System.currentTimeMillis().toDouble()
): BaseDataModel()
