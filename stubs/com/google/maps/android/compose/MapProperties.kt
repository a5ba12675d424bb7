// Stand-in for maps-compose's MapProperties (maps-compose is not served here): the settings the
// app sets.
package com.google.maps.android.compose

class MapProperties(
    val isMyLocationEnabled: Boolean = false,
) {
    override fun equals(other: Any?): Boolean =
        other is MapProperties && isMyLocationEnabled == other.isMyLocationEnabled

    override fun hashCode(): Int = isMyLocationEnabled.hashCode()
}
