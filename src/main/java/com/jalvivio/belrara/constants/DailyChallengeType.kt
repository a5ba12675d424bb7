/*
 * Daily challenge kinds; POST maps to "post" in Firestore and Gson.
 */
package com.jalvivio.belrara.constants

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

enum class DailyChallengeType {
    @PropertyName("post")
    @SerializedName("post")
    POST, NONE
}
