/*
 * Pairs a picker section type with a string resource id, defaulting to ALL and 0.
 */
package com.jalvivio.belrara.data.model

import androidx.annotation.StringRes

data class ConfigWidgetPickerSection(
    val type: ConfigWidgetPickerSectionType = ConfigWidgetPickerSectionType.ALL,
    @StringRes val textId: Int = 0
)
