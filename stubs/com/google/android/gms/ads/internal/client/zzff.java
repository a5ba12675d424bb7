// Stand-in for a Google Mobile Ads internal parcel with two ints (play-services-ads is not served
// here; the name is its own). Its creator is the decompiled one in ads.mobile.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class zzff implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzff> CREATOR = new ads.mobile.IntPairParcelCreator();

    public final int zza;
    public final int zzb;

    public zzff(int zza, int zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, zza);
        SafeParcelWriter.writeInt(dest, 2, zzb);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
