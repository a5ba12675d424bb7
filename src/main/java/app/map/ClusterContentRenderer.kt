/*
 * Draws a map cluster's photos as one strip by passing the cluster's items, the stored title, the
 * expanded flag as the selected state and the click callback to showPhotoStrip at a fixed size of
 * 68.
 */
package app.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.google.maps.android.clustering.Cluster
import com.jalvivio.belrara.data.model.Photo

/**
 * Renders the photos of a cluster as a strip.
 */
class ClusterContentRenderer(
    val title: String,
    val expanded: Boolean,
    val onClick: () -> Unit
) {
    @Composable
    fun Content(cluster: Cluster<Photo>) {
        // The items are copied into a list in the cluster collection's iteration order before they
        // reach the strip.
        cluster.items.toList()
            .let {
                showPhotoStrip(
                    photos = it,
                    title = title,
                    size = 68f,
                    selected = expanded,
                    onClick = onClick
                )
            }
    }
}
