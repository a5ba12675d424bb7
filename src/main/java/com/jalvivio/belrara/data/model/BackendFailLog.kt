/*
 * Records a failed backend operation, by default the deletion of a photo.
 */
package com.jalvivio.belrara.data.model

data class BackendFailLog(
    val id: String = "",
    val resourceId: String,
    val type: String = "delete",
    val resource: String = "photo"
): BaseDataModel()
