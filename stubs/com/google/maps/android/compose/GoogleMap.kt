// Stand-in for maps-compose's GoogleMap composable (maps-compose is not served here): a plain
// MapView surface (no tiles); the camera state, the content and taps on markers work.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/** The map of the enclosing GoogleMap composable, for the clustering composables. */
internal val LocalGoogleMap = staticCompositionLocalOf<GoogleMap?> { null }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {},
) {
    var map by remember { mutableStateOf<GoogleMap?>(null) }
    // The MapView gets no lifecycle calls here, unlike maps-compose, which forwards the owner's
    // lifecycle events to it.
    AndroidView(
        modifier = modifier,
        factory = { context -> MapView(context).also { view -> view.getMapAsync { map = it } } },
    )
    val current = map ?: return
    SideEffect { current.isMyLocationEnabled = properties.isMyLocationEnabled }
    DisposableEffect(current, cameraPositionState) {
        cameraPositionState.attach(current)
        onDispose { cameraPositionState.attach(null) }
    }
    CompositionLocalProvider(LocalGoogleMap provides current) {
        content()
    }
}
