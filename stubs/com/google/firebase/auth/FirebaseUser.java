// Stand-in for Firebase Auth (not served here): the signed-in user (see FirebaseAuth).
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final Uri photoUrl;
    private final String phoneNumber;

    FirebaseUser(String uid, String displayName, Uri photoUrl, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
