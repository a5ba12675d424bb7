// Stand-in for the Google Maps SDK's StreetViewPanoramaOptions (play-services-maps is not
// served): the options a panorama would open with; no panorama is drawn here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

/**
 * Options are only stored here: this stub has no getters and is not Parcelable, unlike the SDK
 * class, so nothing reads them back.
 */
public final class StreetViewPanoramaOptions {
    private StreetViewPanoramaCamera camera;
    private String panoramaId;
    private LatLng position;
    private Integer radius;
    private StreetViewSource source = StreetViewSource.DEFAULT;
    private Boolean userNavigationEnabled = Boolean.TRUE;
    private Boolean zoomGesturesEnabled = Boolean.TRUE;
    private Boolean panningGesturesEnabled = Boolean.TRUE;
    private Boolean streetNamesEnabled = Boolean.TRUE;
    private Boolean useViewLifecycleInFragment;

    public StreetViewPanoramaOptions() {
    }

    public StreetViewPanoramaOptions panoramaCamera(StreetViewPanoramaCamera camera) {
        this.camera = camera;
        return this;
    }

    public StreetViewPanoramaOptions panoramaId(String panoramaId) {
        this.panoramaId = panoramaId;
        return this;
    }

    public StreetViewPanoramaOptions position(LatLng position, Integer radius,
            StreetViewSource source) {
        this.position = position;
        this.radius = radius;
        this.source = source;
        return this;
    }

    public StreetViewPanoramaOptions userNavigationEnabled(boolean enabled) {
        this.userNavigationEnabled = enabled;
        return this;
    }

    public StreetViewPanoramaOptions zoomGesturesEnabled(boolean enabled) {
        this.zoomGesturesEnabled = enabled;
        return this;
    }

    public StreetViewPanoramaOptions panningGesturesEnabled(boolean enabled) {
        this.panningGesturesEnabled = enabled;
        return this;
    }

    public StreetViewPanoramaOptions streetNamesEnabled(boolean enabled) {
        this.streetNamesEnabled = enabled;
        return this;
    }

    public StreetViewPanoramaOptions useViewLifecycleInFragment(boolean enabled) {
        this.useViewLifecycleInFragment = enabled;
        return this;
    }
}
