// Stand-in for the Google Maps SDK's StreetViewSource (play-services-maps is not served).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewSource implements Parcelable {
    public static final StreetViewSource DEFAULT = new StreetViewSource(0);
    public static final StreetViewSource OUTDOOR = new StreetViewSource(1);

    private final int type;

    private StreetViewSource(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a bare int, not the SDK's safe-parcel record.
        dest.writeInt(type);
    }

    public static final Parcelable.Creator<StreetViewSource> CREATOR =
            new Parcelable.Creator<StreetViewSource>() {
                @Override
                public StreetViewSource createFromParcel(Parcel in) {
                    return in.readInt() == 1 ? OUTDOOR : DEFAULT;
                }

                @Override
                public StreetViewSource[] newArray(int size) {
                    return new StreetViewSource[size];
                }
            };
}
