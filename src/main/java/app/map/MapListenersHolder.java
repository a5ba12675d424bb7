/*
 * Cluster click listener that routes a clicked cluster's photos to one of two callbacks, chosen by
 * how many items the cluster holds.
 */
package app.map;

import kotlin.jvm.functions.Function1;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.Cluster;

import java.util.ArrayList;
import java.util.List;

public final class MapListenersHolder implements ClusterManager.OnClusterClickListener {
    public final Function1 onSelect;
    public final Function1 onDeselect;


    public MapListenersHolder(
            Function1 onSelect,
            Function1 onDeselect
    ) {
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
    }

    // One photo goes to onSelect, several to onDeselect (the photos list callback); the click counts
    // as handled.
    @Override
    public boolean onClusterClick(Cluster cluster) {
        // The items are copied into a list so the single item can be taken by index. An empty
        // cluster reaches neither callback.
        List items = new ArrayList(cluster.getItems());
        if (items.size() == 1) {
            onSelect.invoke(items.get(0));
        } else if (items.size() > 1) {
            onDeselect.invoke(items);
        }
        return true;
    }
}
