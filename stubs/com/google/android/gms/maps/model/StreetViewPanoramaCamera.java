// Stand-in for the Google Maps SDK's StreetViewPanoramaCamera (play-services-maps is not served).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StreetViewPanoramaCamera implements Parcelable {
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        // Kept as given, while the SDK rejects a tilt outside -90 to 90, lifts a negative zoom to
        // 0 and wraps bearing into [0, 360).
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(zoom);
        dest.writeFloat(tilt);
        dest.writeFloat(bearing);
    }

    public static final Parcelable.Creator<StreetViewPanoramaCamera> CREATOR =
            new Parcelable.Creator<StreetViewPanoramaCamera>() {
                @Override
                public StreetViewPanoramaCamera createFromParcel(Parcel in) {
                    return new StreetViewPanoramaCamera(in.readFloat(), in.readFloat(), in.readFloat());
                }

                @Override
                public StreetViewPanoramaCamera[] newArray(int size) {
                    return new StreetViewPanoramaCamera[size];
                }
            };
}
