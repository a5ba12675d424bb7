// Stand-in for an internal Firebase Auth API class (Play services' firebase-auth internals are
// not served here; the name is its own): one enrolled second factor as the server sends it.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzafq {
    private final long enrolledAt;
    private final zzagq totpInfo;
    private final String displayName;
    private final String enrollmentId;
    private final String phoneInfo;

    public zzafq(long enrolledAt, zzagq totpInfo, String displayName, String enrollmentId,
            String phoneInfo) {
        this.enrolledAt = enrolledAt;
        this.totpInfo = totpInfo;
        this.displayName = displayName;
        this.enrollmentId = enrollmentId;
        this.phoneInfo = phoneInfo;
    }

    public long zza() {
        return enrolledAt;
    }

    public zzagq zzb() {
        return totpInfo;
    }

    public String zzc() {
        return displayName;
    }

    public String zzd() {
        return enrollmentId;
    }

    public String zze() {
        return phoneInfo;
    }
}
