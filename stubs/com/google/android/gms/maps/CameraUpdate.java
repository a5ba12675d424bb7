// Stand-in for the Google Maps SDK's CameraUpdate (play-services-maps is not served): a change
// of the camera, worked out against the map's view size when applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition camera, int width, int height, float density);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
