// Stand-in for maps-compose's CameraPositionState (maps-compose is not served here): holds the
// camera; moves made before a map is attached are applied when it attaches.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(
    position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f),
) {
    private var map: GoogleMap? by mutableStateOf(null)
    private val pending = mutableListOf<CameraUpdate>()

    /**
     * Setting this only records the value, even with a map attached; in maps-compose the setter
     * moves an attached map's camera.
     */
    var position: CameraPosition by mutableStateOf(position)

    /** Null until a map is attached. */
    val projection: Projection?
        get() = map?.projection

    internal fun attach(newMap: GoogleMap?) {
        map = newMap
        if (newMap == null) return
        newMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(position))
        pending.forEach(newMap::moveCamera)
        pending.clear()
        position = newMap.cameraPosition
    }

    fun move(update: CameraUpdate) {
        val current = map
        if (current == null) {
            pending += update
        } else {
            current.moveCamera(update)
            position = current.cameraPosition
        }
    }

    /** Nothing is animated: the camera takes the new position at once. */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        move(update)
    }

    companion object {
        val Saver: Saver<CameraPositionState, List<Double>> = Saver(
            save = {
                val p = it.position
                listOf(p.target.latitude, p.target.longitude, p.zoom.toDouble(),
                    p.tilt.toDouble(), p.bearing.toDouble())
            },
            restore = {
                CameraPositionState(CameraPosition(LatLng(it[0], it[1]), it[2].toFloat(),
                    it[3].toFloat(), it[4].toFloat()))
            },
        )
    }
}

@Composable
inline fun rememberCameraPositionState(
    key: String? = null,
    crossinline init: CameraPositionState.() -> Unit = {},
): CameraPositionState = rememberSaveable(key = key, saver = CameraPositionState.Saver) {
    CameraPositionState().apply(init)
}
