package app.marker;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.AdvancedMarker;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Routes map marker events to the group that created the marker. Markers not created through a
 * MarkerFactory get no callback.
 */
public final class MarkerListener extends MarkerRegistry<Marker, MarkerListener.MarkerFactory> implements GoogleMap.j_2, GoogleMap.p_2, GoogleMap.q_2, GoogleMap.b_2, GoogleMap.l_2 {
    public MarkerListener(GoogleMap map) {
        super(map);
    }

    @Override
    public final void a(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            GoogleMap.j_2 clickListener = markerFactory.clickListener;
            if (clickListener != null) {
                clickListener.a(marker);
            }
        }
    }

    /**
     * Looks up the group but forwards nothing, so this event has no effect.
     */
    @Override
    public final void b(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void c(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void d(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void e(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            GoogleMap.l_2 dragListener = markerFactory.dragListener;
            if (dragListener != null) {
                dragListener.e(marker);
            }
        }
    }

    @Override
    public final void f(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void g(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    /**
     * Returns false when the marker has no group or the group has no adapter, so the map's default
     * handling applies.
     */
    @Override
    public final boolean h(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            GoogleMap.p_2 infoWindowAdapter = markerFactory.infoWindowAdapter;
            if (infoWindowAdapter != null) {
                return infoWindowAdapter.h(marker);
            }
        }
        return false;
    }

    /**
     * Creates markers and records them in this group and in the registry map, so that events and
     * removal can find their owner.
     */
    public final class MarkerFactory extends MarkerGroup {

        public GoogleMap.j_2 clickListener;

        public GoogleMap.l_2 dragListener;

        public GoogleMap.p_2 infoWindowAdapter;

        public MarkerFactory() {
            super();
        }

        public final Marker addMarker(MarkerOptions options) {
            GoogleMap map = MarkerListener.this.map;
            Marker marker = null;
            // Advanced options are flagged with 1 before the call, so the result is wrapped as AdvancedMarker
            // rather than Marker.
            if (options instanceof AdvancedMarkerOptions) {
                options.s = 1;
            }
            try {
                zzad markerDelegate = map.a.d1(options);
                if (markerDelegate != null) {
                    if (options.s == 1) {
                        marker = new AdvancedMarker(markerDelegate);
                    } else {
                        marker = new Marker(markerDelegate);
                    }
                }
                // If the delegate is null, marker stays null and a null entry is still stored in
                // both the set and the map.
                this.markers.add(marker);
                MarkerListener.this.markerGroups.put(marker, this);
                return marker;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }
}
