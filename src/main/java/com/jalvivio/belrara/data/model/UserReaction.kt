/*
 * Holds one reaction on a photo with the sender's name, image and badge flags; every field has a
 * default, and shouldNotification defaults to true.
 */
package com.jalvivio.belrara.data.model

data class UserReaction(val id: String="", val photoId: String="", val reactionType: String="", val senderId: String="", val senderImage: String="", val senderName: String="", @JvmField val senderIsPaid: Boolean? = null, @JvmField val senderIsAmbassador: Boolean? = null, val createdAt: Double = 0.0,
    val shouldNotification: Boolean = true,
): BaseDataModel()
