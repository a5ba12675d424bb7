/*
 * A minimal record holding an id and an optional creation time, both defaulted.
 */
package com.jalvivio.belrara.data.model

data class SubUserActions(val id: String="", val createdAt: Double? = null): BaseDataModel()
