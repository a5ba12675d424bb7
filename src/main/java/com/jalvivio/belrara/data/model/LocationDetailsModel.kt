/*
 * Mutable place record extending BaseDataModel.
 */
package com.jalvivio.belrara.data.model

data class LocationDetailsModel (
    var placeName: String = "",
    var district : String = "",
    var city : String = "",
) : BaseDataModel() {

    /**
     * Rebuilt on each read and leaves out district; all-empty fields yield ", ".
     */
    val addressDetail : String get() {
        return "$placeName, $city"
    }

}
