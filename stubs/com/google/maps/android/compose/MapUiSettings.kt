// Stand-in for maps-compose's MapUiSettings (maps-compose is not served here): the settings the
// app sets; the plain map surface has no controls or gestures to apply them to.
package com.google.maps.android.compose

class MapUiSettings(
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)
