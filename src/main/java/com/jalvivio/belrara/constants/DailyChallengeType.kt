package com.jalvivio.belrara.constants

import com.google.firebase.firestore.PropertyName
import serialization.JsonName

enum class DailyChallengeType {
    /**
     * Only POST carries an explicit stored and JSON name, "post". NONE keeps its default name.
     */
    @PropertyName("post")
    @JsonName("post")
    POST, NONE
}
