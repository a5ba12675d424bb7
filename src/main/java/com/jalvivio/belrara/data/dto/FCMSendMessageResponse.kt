/*
 * Models a send-message response; SerializedName maps the snake_case keys, while canonicalIds and
 * results stay untyped.
 */
package com.jalvivio.belrara.data.dto

import com.google.gson.annotations.SerializedName

class FCMSendMessageResponse(
    @SerializedName("multicast_id")
    val multicastId : String,
    val success : Int,
    @SerializedName("canonical_ids")
    val canonicalIds : Any,
    val results : Any
)
