// Stand-in for Firebase Firestore (not served here): set() options; merge() keeps the fields that
// the written data does not name.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.mutation.FieldMask;

public final class SetOptions {
    public final boolean merge;
    /** The fields a merge writes; null: all that the data holds. */
    public final FieldMask fieldMask;

    private SetOptions(boolean merge) {
        this.merge = merge;
        this.fieldMask = null;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
