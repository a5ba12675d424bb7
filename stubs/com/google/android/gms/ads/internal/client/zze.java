// Stand-in for a Google Mobile Ads internal error parcel (play-services-ads is not served here;
// the name is its own): code, message, domain, cause and a binder. Its creator is the decompiled
// one in ads.mobile.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class zze implements SafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zze> CREATOR = new ads.mobile.AppSettingsParcelCreator();

    public final int zza;
    public final String zzb;
    public final String zzc;
    public final zze zzd;
    public final IBinder zze;

    public zze(int zza, String zzb, String zzc, zze zzd, IBinder zze) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, zza);
        SafeParcelWriter.writeString(dest, 2, zzb, false);
        SafeParcelWriter.writeString(dest, 3, zzc, false);
        SafeParcelWriter.writeParcelable(dest, 4, zzd, flags, false);
        SafeParcelWriter.writeIBinder(dest, 5, zze, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
