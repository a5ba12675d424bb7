// Stand-in for the Google Maps SDK's AdvancedMarker (play-services-maps is not served).
package com.google.android.gms.maps.model;

import java.util.Collection;

public class AdvancedMarker extends Marker {
    public AdvancedMarker(AdvancedMarkerOptions options, Collection<Marker> owner) {
        super(options, owner);
    }
}
