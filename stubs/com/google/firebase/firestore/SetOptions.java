// Stand-in for Firebase Firestore (not served here): set() options; merge() keeps the fields that
// the written data does not name.
package com.google.firebase.firestore;

public final class SetOptions {
    public final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
