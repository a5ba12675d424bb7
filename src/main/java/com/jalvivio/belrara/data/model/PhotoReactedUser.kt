/*
 * Holds one reacting sender's identity, reaction ids, nullable badge flags and creation time; only
 * senderId and createdAt have no default.
 */
package com.jalvivio.belrara.data.model

data class PhotoReactedUser(
    val id: String = "",
    val reactionIds: List<String> = listOf(),
    val senderId: String,
    val senderImage: String = "",
    val senderName: String = "",
    @JvmField val senderIsPaid: Boolean? = null,
    @JvmField val senderIsAmbassador: Boolean? = null,
    val createdAt: Double
) : BaseDataModel()
