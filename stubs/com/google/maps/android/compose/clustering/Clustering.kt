// Stand-in for maps-compose's clustering composables (maps-compose is not served here): they use
// the served android-maps-utils ClusterManager and DefaultClusterRenderer on the plain map. The
// composable marker contents are not drawn (no renderer); the renderer's default icons stand in.
package com.google.maps.android.compose.clustering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.compose.LocalGoogleMap
import com.google.maps.android.compose.MapsComposeExperimentalApi

@Composable
@MapsComposeExperimentalApi
fun <T : ClusterItem> rememberClusterManager(): ClusterManager<T>? {
    val context = LocalContext.current
    val map = LocalGoogleMap.current ?: return null
    return remember(context, map) { ClusterManager<T>(context, map) }
}

@Composable
@MapsComposeExperimentalApi
fun <T : ClusterItem> rememberClusterRenderer(
    clusterContent: @Composable ((Cluster<T>) -> Unit)?,
    clusterItemContent: @Composable ((T) -> Unit)?,
    clusterManager: ClusterManager<T>?,
): ClusterRenderer<T>? {
    val context = LocalContext.current
    val map = LocalGoogleMap.current ?: return null
    clusterManager ?: return null
    return remember(context, map, clusterManager) {
        DefaultClusterRenderer(context, map, clusterManager)
    }
}

/** Keeps the manager's items equal to [items], re-clustering on each change. */
@Composable
fun <T : ClusterItem> Clustering(items: Collection<T>, clusterManager: ClusterManager<T>) {
    val map = LocalGoogleMap.current ?: return
    DisposableEffect(map, clusterManager) {
        // These calls replace the map's camera-idle, marker-click and info-window listeners
        // outright, and onDispose leaves all three null. maps-compose instead sends these events
        // to the manager through its own input handling and leaves the map's listeners in place.
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)
        map.setOnInfoWindowClickListener(clusterManager)
        onDispose {
            map.setOnCameraIdleListener(null)
            map.setOnMarkerClickListener(null)
            map.setOnInfoWindowClickListener(null)
            clusterManager.clearItems()
            clusterManager.cluster()
        }
    }
    val itemsState = rememberUpdatedState(items)
    LaunchedEffect(clusterManager) {
        snapshotFlow { itemsState.value.toList() }.collect { current ->
            clusterManager.clearItems()
            clusterManager.addItems(current)
            clusterManager.cluster()
        }
    }
}
