/*
 * Holds two daily challenge date strings, both defaulting to empty.
 */
package com.jalvivio.belrara.data.model

data class LocalDailyChallengeConfig (
    val clickedDailyChallengeWidgetOfDate : String = "",
    val doneDailyChallengeOfDate : String = ""
) {

}
