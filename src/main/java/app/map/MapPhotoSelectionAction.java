/*
 * When invoked, installs four click listeners on the stored cluster manager. Cluster clicks go to
 * a MapListenersHolder built from the single-photo and photo-list callbacks. Item clicks,
 * info-window clicks and info-window long clicks each get a newly created listener object. Each
 * invoke builds new listener objects and sets them again.
 */
package app.map;

import com.jalvivio.belrara.data.model.Photo;

import f0.m0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.color.ColorMath;
import util.exec.ExecutorHolder;
import com.google.maps.android.clustering.ClusterManager;

public final class MapPhotoSelectionAction extends Lambda implements Function0 {
    public final ClusterManager<Photo> clusterManager;
    public final Function1<Photo, Unit> onPhotoSelected;
    public final Function1<List<Photo>, Unit> onPhotosSelected;


    public MapPhotoSelectionAction(
            ClusterManager<Photo> mapClusterManager,
            Function1<? super Photo, Unit> function1,
            Function1<? super List<Photo>, Unit> function12
    ) {
        super(0);
        this.clusterManager = mapClusterManager;
        this.onPhotoSelected = (Function1<Photo, Unit>) function1;
        // The photo-list callback is the one MapListenersHolder calls for clusters holding more
        // than one item.
        this.onPhotosSelected = (Function1<List<Photo>, Unit>) (Function1) function12;
    }

    @Override
    public final Object invoke() {
        ClusterManager<Photo> mapClusterManager = this.clusterManager;
        // A null manager skips all four setters, so no listener is installed.
        if (mapClusterManager != null) {
            // Each listener is stored on the cluster manager and handed to its renderer.
            MapListenersHolder holder = new MapListenersHolder(
                    this.onPhotoSelected,
                    this.onPhotosSelected
            );
            // Each setter stores the listener on the manager and hands it to its renderer.
            mapClusterManager.setOnClusterClickListener(holder);
            ExecutorHolder executor = new ExecutorHolder();
            mapClusterManager.setOnClusterItemClickListener(executor);
            // Built with the value 5 and used here only as the info-window click listener.
            ColorMath iconCache = new ColorMath(5);
            mapClusterManager.setOnClusterItemInfoWindowClickListener(iconCache);
            m0_2 zoomHolder = new m0_2();
            mapClusterManager.setOnClusterItemInfoWindowLongClickListener(zoomHolder);
        }
        return Unit.INSTANCE;
    }
}
