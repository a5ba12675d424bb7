// Stand-in for Google Mobile Ads' internal parcel helpers (play-services-ads is not served here;
// the name is its own).
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class zzbaf {
    private zzbaf() {
    }

    /** Reads a parcelable written with a presence flag first. */
    public static Parcelable zza(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    /** Fails when the call left unread data: the caller and callee disagree on the arguments. */
    public static void zzc(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static boolean zzg(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
