/*
 * The three section kinds a picker section can carry; ALL is its default.
 */
package com.jalvivio.belrara.data.model

enum class ConfigWidgetPickerSectionType {
    ALL,
    CONFIG_WIDGET,
    CIRCLE
}
