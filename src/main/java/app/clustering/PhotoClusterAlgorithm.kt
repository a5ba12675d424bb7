package app.clustering

import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.jalvivio.belrara.data.model.Photo

/**
 * Groups the map's photo markers that lie within the algorithm's screen distance of each other
 * into one cluster.
 */
class PhotoClusterAlgorithm : NonHierarchicalDistanceBasedAlgorithm<Photo>()
