/*
 * Describes a request sent from one user id to another, with a decline flag and millisecond
 * timestamps. The request and creation times default to the moment the object is built.
 * ReplyStatus wraps the display text for a reply that is on time or late.
 */
package com.jalvivio.belrara.data.model

data class WhatsUp(
        val id: String = "",
        val fromUserPhotoURL: String? = "",
        val fromUserId: String = "",
        val toUserId: String = "",
        @JvmField val isDeclined: Boolean = false,
        val repliedAt: Double = 0.0,
        val requestedAt: Double = System.currentTimeMillis().toDouble(),
        val createdAt: Double = System.currentTimeMillis().toDouble()
): BaseDataModel()
{

    sealed class ReplyStatus (val resultString: String) {
        class Success(successString: String): ReplyStatus(successString)
        class Late(lateString: String): ReplyStatus(lateString)
    }
}
