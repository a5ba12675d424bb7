package app.maps.clustering;

import com.google.maps.android.clustering.algo.Algorithm;

import com.google.maps.android.clustering.ClusterManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class ClusterManagerCleanup implements DisposableEffectResult {
    public final ClusterManager clusterManager;

    public ClusterManagerCleanup(ClusterManager mapClusterManager) {
        this.clusterManager = mapClusterManager;
    }

    // Clears the pending items under the lock, then refreshes the manager.
    @Override
    public final void dispose() {
        ClusterManager mapClusterManager = this.clusterManager;
        Algorithm clusterLock = mapClusterManager.getAlgorithm();
        clusterLock.lock();
        try {
            // The finally block releases the lock even if clearItems throws; cluster is then
            // skipped, because the exception propagates past it.
            clusterLock.clearItems();
        } finally {
            clusterLock.unlock();
        }
        mapClusterManager.cluster();
    }
}
