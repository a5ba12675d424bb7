/*
 * Describes a daily challenge for a widget and round-trips it through Gson JSON, so fromJson reads
 * back what toJsonString writes.
 */
package com.jalvivio.belrara.data.dto

import com.google.gson.Gson
import com.jalvivio.belrara.constants.DailyChallengeType

data class DailyChallengeWidgetData(
    val id: String,
    val challengeDay: String,
    val title: String,
    val message: String,
    val challengeType: DailyChallengeType,
    val icon: String,
    val challengeStartHour: Int,
    val challengeEndHour: Int,

    ) {
    fun toJsonString(): String {
        return Gson().toJson(this) ?: ""
    }

    companion object {
        fun fromJson(json: String): DailyChallengeWidgetData? {
            // Gson returns null for empty input and throws on malformed JSON.
            return Gson().fromJson(json, DailyChallengeWidgetData::class.java)
        }
    }
}
