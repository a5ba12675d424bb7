// Stand-in for the Google Maps SDK's GroundOverlay (play-services-maps is not served): the type its callers
// name; the plain map draws no shapes.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private GroundOverlay() {
    }
}
