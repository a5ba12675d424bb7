package app.map;

import kotlin.jvm.functions.Function1;
import com.google.maps.android.clustering.ClusterManager;

/**
 * Holds the select and deselect callbacks so one object can be given to the cluster manager as its
 * listener.
 */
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
}
