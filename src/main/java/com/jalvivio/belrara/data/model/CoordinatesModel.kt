/*
 * Holds a mutable latitude and longitude pair, both defaulting to zero.
 */
package com.jalvivio.belrara.data.model

data class CoordinatesModel (
    var lat : Double = 0.0,
    var lng : Double = 0.0
) : BaseDataModel()
