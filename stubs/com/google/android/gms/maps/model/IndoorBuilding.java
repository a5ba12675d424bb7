// Stand-in for the Google Maps SDK's IndoorBuilding (play-services-maps is not served): the type its callers
// name; the plain map draws none.
package com.google.android.gms.maps.model;

public final class IndoorBuilding {
    private IndoorBuilding() {
    }
}
