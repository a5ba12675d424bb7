/*
 * A named widget owned by one user, with optional friend ids.
 */
package com.jalvivio.belrara.data.model

data class Widget(
    val id: String = "",
    val widgetName: String,
    val ownerId: String,
    val friendIds: List<String>? = emptyList(),
    val createdAt: Double = System.currentTimeMillis().toDouble()
):BaseDataModel()
