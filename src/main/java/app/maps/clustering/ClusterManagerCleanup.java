package app.maps.clustering;

import algorithms.ClusterLock;

import clusters.MapClusterManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class ClusterManagerCleanup implements DisposableEffectResult {
    public final MapClusterManager clusterManager;

    public ClusterManagerCleanup(MapClusterManager mapClusterManager) {
        this.clusterManager = mapClusterManager;
    }

    // Clears the pending items under the lock, then refreshes the manager.
    @Override
    public final void dispose() {
        MapClusterManager mapClusterManager = this.clusterManager;
        ClusterLock clusterLock = mapClusterManager.clusterLock;
        clusterLock.lock();
        try {
            // The finally block releases the lock even if clearPending throws; refresh is then
            // skipped, because the exception propagates past it.
            clusterLock.clearPending();
        } finally {
            clusterLock.unlock();
        }
        mapClusterManager.refresh();
    }
}
