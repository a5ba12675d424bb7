package app.map

import com.google.maps.android.clustering.ClusterManager
import com.jalvivio.belrara.data.model.Photo

/**
 * Function object that asks the photo ClusterManager to recluster; if the manager is null,
 * invoking it does nothing.
 */
internal class ReRenderClustersAction(
    val tag: String,
    val clusters: ClusterManager<Photo>?
) : () -> Unit {
    override fun invoke() { clusters?.cluster() }
}
