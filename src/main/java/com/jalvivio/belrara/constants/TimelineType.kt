/*
 * Timeline tabs, each with a title string resource and a tab index; UNKNOWN uses 0 and -1, which
 * match no other entry.
 */
package com.jalvivio.belrara.constants

import androidx.annotation.StringRes
import com.jalvivio.belrara.R

enum class TimelineType(
    @StringRes val title: Int,
    val index: Int,
) {
    FOLLOWING(R.string.ui_following, 0),
    PUBLIC(R.string.ui_public, 1),
    CHALLENGE(R.string.daily_challenge, 2),
    UNKNOWN(0, -1)
}
