/*
 * Contract for a cluster-rendering component over ClusterItem types. It accepts data, error and
 * event callbacks, map cluster listeners and a set of cluster groups, and it can clear its
 * listeners or release itself.
 */
package app.dispatch;

import com.google.maps.android.clustering.ClusterItem;

import clusters.ClusterEvents;
import clusters.ClusterGroup;

import java.util.Set;

public interface IndexCallbacks<T extends ClusterItem> {
    void addStateListener(ClusterEvents.MapClusterListener<T> mapClusterListener);

    void clearListeners();

    void release();

    void setDataCallback(ClusterEvents.DataCallback<T> dataCallback);

    void setErrorCallback(ClusterEvents.ErrorCallback<T> errorCallback);

    void setEventCallback(ClusterEvents.EventCallback<T> eventCallback);

    void setListeners(Set<? extends ClusterGroup<T>> set);
}
