/*
 * Replaces a cluster manager's renderer when a different one is supplied. It then sets the
 * renderer's minimum cluster size to 1, so even a single photo is drawn as a cluster, and installs
 * a fresh PhotoClusterAlgorithm.
 */
package app.map

import app.clustering.PhotoClusterAlgorithm
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.jalvivio.belrara.data.model.Photo

/**
 * Sets a new renderer to the cluster manager and gives the manager a new algorithm.
 */
class SetRendererAction(
    val previousManager: ClusterManager<Photo>?,
    val newRenderer: ClusterRenderer<Photo>?
) : () -> Unit {
    override fun invoke() {
        // Repeated calls with the same renderer change nothing and keep the current algorithm.
        if (previousManager?.renderer != newRenderer) {
            // A null new renderer returns here before anything is changed.
            previousManager?.renderer = newRenderer ?: return
            (previousManager?.renderer as DefaultClusterRenderer<Photo>).minClusterSize = 1
            previousManager!!.algorithm = PhotoClusterAlgorithm()
        }
    }
}
