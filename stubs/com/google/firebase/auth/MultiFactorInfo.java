// Stand-in for Firebase Auth (not served here): a second sign-in factor of a user.
package com.google.firebase.auth;

public abstract class MultiFactorInfo {
    final String uid;
    final String displayName;
    final long enrollmentTimestamp;

    MultiFactorInfo(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }
}
