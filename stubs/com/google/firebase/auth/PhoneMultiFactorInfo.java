// Stand-in for Firebase Auth (not served here): a phone second factor.
package com.google.firebase.auth;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    final String phoneNumber;

    public PhoneMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        super(uid, displayName, enrollmentTimestamp);
        this.phoneNumber = phoneNumber;
    }
}
