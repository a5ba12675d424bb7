package app.marker;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import x7.c_2;

import z7.a_2;
import z7.g_2;
import z7.j_2;

/**
 * Routes map marker events to the group that created the marker. Markers not created through a
 * MarkerFactory get no callback.
 */
public final class MarkerListener extends MarkerRegistry<g_2, MarkerListener.MarkerFactory> implements c_2.j_2, c_2.p_2, c_2.q_2, c_2.b_2, c_2.l_2 {
    public MarkerListener(c_2 map) {
        super(map);
    }

    @Override
    public final void a(@NonNull g_2 marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            c_2.j_2 clickListener = markerFactory.clickListener;
            if (clickListener != null) {
                clickListener.a(marker);
            }
        }
    }

    /**
     * Looks up the group but forwards nothing, so this event has no effect.
     */
    @Override
    public final void b(@NonNull g_2 marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void c(@NonNull g_2 marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void d(@NonNull g_2 marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void e(@NonNull g_2 marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            c_2.l_2 dragListener = markerFactory.dragListener;
            if (dragListener != null) {
                dragListener.e(marker);
            }
        }
    }

    @Override
    public final void f(@NonNull g_2 marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void g(@NonNull g_2 marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    /**
     * Returns false when the marker has no group or the group has no adapter, so the map's default
     * handling applies.
     */
    @Override
    public final boolean h(@NonNull g_2 marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            c_2.p_2 infoWindowAdapter = markerFactory.infoWindowAdapter;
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

        public c_2.j_2 clickListener;

        public c_2.l_2 dragListener;

        public c_2.p_2 infoWindowAdapter;

        public MarkerFactory() {
            super();
        }

        public final g_2 addMarker(MarkerOptions options) {
            c_2 map = MarkerListener.this.map;
            g_2 marker = null;
            // Advanced options are flagged with 1 before the call, so the result is wrapped as a_2
            // rather than g_2.
            if (options instanceof AdvancedMarkerOptions) {
                options.s = 1;
            }
            try {
                zzad markerDelegate = map.a.d1(options);
                if (markerDelegate != null) {
                    if (options.s == 1) {
                        marker = new a_2(markerDelegate);
                    } else {
                        marker = new g_2(markerDelegate);
                    }
                }
                // If the delegate is null, marker stays null and a null entry is still stored in
                // both the set and the map.
                this.markers.add(marker);
                MarkerListener.this.markerGroups.put(marker, this);
                return marker;
            } catch (RemoteException e) {
                throw new j_2(e);
            }
        }
    }
}
