/*
 * Filters for a profile's image list, each turned into a display label. getLabel puts a private
 * emoji prefix in front of localized text read from string resources. Both when blocks are
 * exhaustive, so adding an entry without a case in each will not compile.
 */
package com.jalvivio.belrara.constants

import android.content.Context

import com.jalvivio.belrara.R

enum class ProfileImageFilterType {
    ALL,
    PUBLIC,
    FRIENDS,
    MYSELF,
    DAILY_CHALLENGE;

    /**
     * ALL gets no prefix, while every other prefix ends in a space so the emoji sits apart from
     * the text.
     */
    private fun getEmoji(): String {
        val emoji = when (this) {
            ALL -> ""
            PUBLIC -> "🌍 "
            FRIENDS -> "👭 "
            MYSELF -> "😎 "
            DAILY_CHALLENGE -> "📸 "
        }

        return emoji
    }

    /**
     * Needs a Context only to reach its resources, so the text follows the device language.
     */
    fun getText(context: Context): String {
        val resources = context.resources
        val text = when (this) {
            ALL -> resources.getString(R.string.text_filter_Profile_Image_All)
            PUBLIC -> resources.getString(R.string.text_filter_Profile_Image_public)
            FRIENDS -> resources.getString(R.string.text_filter_Profile_Image_friend)
            MYSELF -> resources.getString(R.string.text_filter_Profile_Image_me)
            DAILY_CHALLENGE -> resources.getString(R.string.text_filter_Profile_Image_Challenge)
        }

        return text
    }

    fun getLabel(context: Context): String {
        return this.getEmoji() + this.getText(context)
    }
}
