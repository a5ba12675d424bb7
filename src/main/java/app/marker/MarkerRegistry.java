package app.marker;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Base for marker groups keyed by marker. Each marker maps to at most one group, and the group's
 * set and this map are kept in step on add, remove and clear.
 */
public abstract class MarkerRegistry<O, C extends MarkerRegistry.MarkerGroup> {

    public final GoogleMap map;

    public final HashMap<Object, C> markerGroups = new HashMap<>();

    public MarkerRegistry(@NonNull GoogleMap mapController) {
        new HashMap<>();
        this.map = mapController;
        // Register the listener callbacks on the map from the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                MarkerListener listener = (MarkerListener) MarkerRegistry.this;
                GoogleMap map = listener.map;
                if (map != null) {
                    map.e(listener);
                    map.f(listener);
                    map.g(listener);
                    map.h(listener);
                    map.d(listener);
                }
            }
        });
    }

    /**
     * Unknown markers are ignored. The map entry is dropped and the marker removed from the map
     * only when the group still held it.
     */
    public final void remove(Object marker) {
        MarkerGroup markerGroup = (MarkerGroup) this.markerGroups.get(marker);
        if (markerGroup == null) {
            return;
        }
        if (markerGroup.markers.remove(marker)) {
            this.markerGroups.remove(marker);
            try {
                ((Marker) marker).a.zzo();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

    public class MarkerGroup {

        public final LinkedHashSet markers = new LinkedHashSet();

        public MarkerGroup() {
        }

        /**
         * Each marker is removed from the map and unregistered before the set is emptied. A
         * RemoteException stops the loop and leaves later markers in place.
         */
        public final void clear() {
            Set markers = this.markers;
            for (Object marker : markers) {
                try {
                    ((Marker) marker).a.zzo();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                MarkerRegistry.this.markerGroups.remove(marker);
            }
            markers.clear();
        }
    }
}
