/*
 * Central Google Maps listener that routes marker events to the MarkerFactory group a marker
 * belongs to. MarkerFactory.addMarker adds a marker to the map, records it in the group's set and
 * maps it to the group in the inherited markerGroups table. Each callback looks the marker up
 * there and calls the matching listener stored on that group, if one is set. Info-window click,
 * info-window long click and marker click are forwarded; the drag callbacks do nothing further and
 * both adapter methods return null.
 */
package app.marker;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

public final class MarkerListener extends MarkerRegistry<Marker, MarkerListener.MarkerFactory> implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowLongClickListener {
    public MarkerListener(GoogleMap map) {
        super(map);
    }

    @Override
    public final void onInfoWindowClick(@NonNull Marker marker) {
        // Markers added straight to the map rather than through a MarkerFactory have no entry and
        // are ignored.
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            GoogleMap.OnInfoWindowClickListener clickListener = markerFactory.clickListener;
            if (clickListener != null) {
                clickListener.onInfoWindowClick(marker);
            }
        }
    }

    @Override
    public final void onMarkerDragStart(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void onMarkerDrag(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void onMarkerDragEnd(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
    }

    @Override
    public final void onInfoWindowLongClick(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            GoogleMap.OnInfoWindowLongClickListener dragListener = markerFactory.dragListener;
            if (dragListener != null) {
                dragListener.onInfoWindowLongClick(marker);
            }
        }
    }

    @Override
    public final View getInfoWindow(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        // Returning null from both adapter methods lets the map draw its default info window.
        return null;
    }

    @Override
    public final View getInfoContents(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        return null;
    }

    @Override
    public final boolean onMarkerClick(@NonNull Marker marker) {
        MarkerFactory markerFactory = (MarkerFactory) this.markerGroups.get(marker);
        if (markerFactory != null) {
            GoogleMap.OnMarkerClickListener infoWindowAdapter = markerFactory.infoWindowAdapter;
            if (infoWindowAdapter != null) {
                return infoWindowAdapter.onMarkerClick(marker);
            }
        }
        // false tells the map to apply its default click handling, such as showing the info
        // window.
        return false;
    }

    /**
     * Group of markers sharing one set of listeners. It is an inner class, so it adds markers to
     * this listener's map and markerGroups table.
     */
    public final class MarkerFactory extends MarkerGroup {

        public GoogleMap.OnInfoWindowClickListener clickListener;

        public GoogleMap.OnInfoWindowLongClickListener dragListener;

        public GoogleMap.OnMarkerClickListener infoWindowAdapter;

        public MarkerFactory() {
            super();
        }

        public final Marker addMarker(MarkerOptions options) {
            GoogleMap map = MarkerListener.this.map;
            // The map wraps the result as an AdvancedMarker when given AdvancedMarkerOptions.
            Marker marker = map.addMarker(options);
            // The marker is recorded in both the group's set and the shared table, and remove and
            // MarkerGroup.clear rely on this to undo both entries.
            this.markers.add(marker);
            MarkerListener.this.markerGroups.put(marker, this);
            return marker;
        }
    }
}
