// Stand-in for Firebase Auth (not served here): a TOTP second factor. totpInfo is the auth
// library's internal TOTP record (zzagq), held as it is.
package com.google.firebase.auth;

public class TotpMultiFactorInfo extends MultiFactorInfo {
    final Object totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, Object totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }
}
