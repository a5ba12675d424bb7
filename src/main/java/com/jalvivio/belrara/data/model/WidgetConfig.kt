/*
 * The same shape as Widget plus a fromType string, with defaults for every field.
 */
package com.jalvivio.belrara.data.model

data class WidgetConfig(
    val id: String = "",
    val widgetName: String = "",
    val fromType: String = "",
    val friendIds: List<String> = emptyList(),
    val ownerId: String = "",
    val createdAt: Double = System.currentTimeMillis().toDouble()
):BaseDataModel()
