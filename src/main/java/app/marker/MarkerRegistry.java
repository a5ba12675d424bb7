/*
 * Base for the marker listener. It holds the map and a table from each marker to its group, and
 * removes markers one at a time or a whole group at once. The constructor posts to the main looper
 * to register the instance as the map's listeners, so registration runs after construction
 * finishes.
 */
package app.marker;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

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
                // The cast requires every instance to be a MarkerListener.
                MarkerListener listener = (MarkerListener) MarkerRegistry.this;
                GoogleMap map = listener.map;
                if (map != null) {
                    map.setOnInfoWindowClickListener(listener);
                    map.setOnInfoWindowLongClickListener(listener);
                    map.setOnMarkerClickListener(listener);
                    map.setOnMarkerDragListener(listener);
                    map.setInfoWindowAdapter(listener);
                }
            }
        });
    }

    public final void remove(Object marker) {
        MarkerGroup markerGroup = (MarkerGroup) this.markerGroups.get(marker);
        if (markerGroup == null) {
            return;
        }
        // Only a marker still in its group's set is unregistered and removed from the map; unknown
        // markers return at the check above.
        if (markerGroup.markers.remove(marker)) {
            this.markerGroups.remove(marker);
            ((Marker) marker).remove();
        }
    }

    public class MarkerGroup {

        public final LinkedHashSet markers = new LinkedHashSet();

        public MarkerGroup() {
        }

        /**
         * Each marker is removed from the map and unregistered before the set is emptied.
         */
        public final void clear() {
            Set markers = this.markers;
            for (Object marker : markers) {
                ((Marker) marker).remove();
                MarkerRegistry.this.markerGroups.remove(marker);
            }
            // Removing from the set inside the loop would throw ConcurrentModificationException,
            // so the set is emptied after the loop.
            markers.clear();
        }
    }
}
