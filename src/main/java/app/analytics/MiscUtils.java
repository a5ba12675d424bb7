/*
 * Static helpers for interpolation, for converting zzafq records into phone or TOTP
 * MultiFactorInfo objects, and for building a size-clamped BufferedPool. Instances also act as a
 * Factory whose create result depends on type.
 */
package app.analytics;

import android.text.TextUtils;

import allocator.PoolFactory;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzafq;
import com.google.android.gms.internal.firebase_auth_api.zzagq;
import com.google.android.gms.internal.measurement.zzmz;
import com.google.android.gms.internal.measurement.zzph;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

import mathutil.MathUtil;
import pool.BufferedPool;

public final class MiscUtils implements Factory {
    public static MiscUtils instance;
    public static Thread worker;
    public final int type;

    public MiscUtils(int i) {
        this.type = i;
    }

    /**
     * Returns f when f3 is 0 and f2 when f3 is 1; for example, lerp(10, 20, 0.25) = 0.25*20 +
     * 0.75*10 = 12.5.
     */
    public static final float lerp(float f, float f2, float f3) {
        return (f3 * f2) + ((1 - f3) * f);
    }

    public static final int lerpInt(float f, int i, int i2) {
        // Only the offset is rounded; for example, f=0.5, i=2, i2=8 gives round(3.0)+2 = 5.
        return MathUtil.round((double) (i2 - i) * f) + i;
    }

    public static MultiFactorInfo toMultiFactorInfo(zzafq zzafq) {
        PhoneMultiFactorInfo phoneMultiFactorInfo = null;
        if (zzafq == null) {
            return null;
        }
        // A non-empty zze marks a phone factor, and it takes priority over TOTP data when both are
        // present.
        if (!TextUtils.isEmpty(zzafq.zze())) {
            String zzd = zzafq.zzd();
            String zzc = zzafq.zzc();
            long zza = zzafq.zza();
            String zze = zzafq.zze();
            Preconditions.checkNotEmpty(zze);
            return new PhoneMultiFactorInfo(zza, zzd, zzc, zze);
        }
        // Otherwise a non-null zzb yields a TOTP factor; with neither present, the method returns
        // null.
        if (zzafq.zzb() != null) {
            String zzd2 = zzafq.zzd();
            String zzc2 = zzafq.zzc();
            long zza2 = zzafq.zza();
            zzagq zzb = zzafq.zzb();
            Preconditions.checkNotNull(zzb, "totpInfo cannot be null.");
            return new TotpMultiFactorInfo(zzd2, zzc2, zza2, zzb);
        }
        return phoneMultiFactorInfo;
    }

    /**
     * Entries that convert to null are dropped, and a null or empty input yields an empty list
     * rather than null.
     */
    public static ArrayList toMultiFactorInfoList(List list) {
        ArrayList arrayList = new ArrayList();
        if (list != null && !list.isEmpty()) {
            for (zzafq next : (List<zzafq>) list) {
                MultiFactorInfo multiFactorInfo = toMultiFactorInfo(next);
                if (multiFactorInfo != null) {
                    arrayList.add(multiFactorInfo);
                }
            }
        }
        return arrayList;
    }

    public BufferedPool createPool(int i) {
        // Clamps the requested size to the range 4096..1048576; for example, 100 becomes 4096 and
        // 2000000 becomes 1048576.
        int min = Math.min(1048576, Math.max(4096, i));
        return new BufferedPool(new PoolFactory(), min);
    }

    @Override
    public final Object create() {
        // Type 0 returns zzmz.zzs(), and every other value returns zzph.zzb().
        switch (this.type) {
            case 0:
                return zzmz.zzs();
            default:
                return zzph.zzb();
        }
    }
}
