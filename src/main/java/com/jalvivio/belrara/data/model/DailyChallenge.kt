/*
 * Describes one scheduled daily challenge with localized text and timing checks against the device
 * clock. Titles and messages are stored per language code and resolved on each read. Both date
 * checks format today as yyyy-MM-dd in the default time zone and compare challengeDay with it.
 */
package com.jalvivio.belrara.data.model

import com.jalvivio.belrara.constants.DailyChallengeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class DailyChallenge(
    val id: String = "",
    val challengeDay: String = "",
    val challengeStartHour: Int = 0,
    val challengeEndHour: Int = 0,
    val challengeType: DailyChallengeType = DailyChallengeType.NONE,
    val icon: String = "",
    val titles: Map<String, String> = emptyMap(),
    val messages: Map<String, String> = emptyMap(),
    val previewImageURL: String = "",
    val previewPhotoId: String = ""
) : BaseDataModel() {

    // Localized by the device language, falling back to English
    val title: String
        get() {
            val lang = Locale.getDefault().language

            return titles[lang]
                ?: titles["en"]
                ?: ""
        }

    /**
     * Resolved like title; empty when neither the device language nor English has an entry.
     */
    val message: String
        get() {
            val lang = Locale.getDefault().language

            return messages[lang]
                ?: messages["en"]
                ?: ""
        }

    fun isPastChallenge(): Boolean {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val todayDate = dateFormatter.format(Date())
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY).toString()
        // Zero-padded yyyy-MM-dd strings sort in date order, so plain string comparison works. On
        // the same day, an end hour of 18 makes the challenge past from 18:00 on.
        return when {
            challengeDay < todayDate -> true
            challengeDay > todayDate -> false
            else -> challengeEndHour <= currentHour.toInt()
        }
    }
    fun isTodayChallenge(): Boolean {
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        return challengeDay == currentDate
    }
}
