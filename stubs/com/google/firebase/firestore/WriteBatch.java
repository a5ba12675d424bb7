// Stand-in for Firebase Firestore (not served here): a write batch as the app's batch helper
// fills it: the Firestore it writes to, its mutations, and whether it was committed.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.mutation.Mutation;

import java.util.ArrayList;

/**
 * Only holds a batch's state; unlike Firestore's WriteBatch it has no set, update, delete or
 * commit.
 */
public class WriteBatch {
    public final FirebaseFirestore firestore;
    public final ArrayList<Mutation> mutations = new ArrayList<>();
    public boolean committed;

    public WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public void verifyNotCommitted() {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
    }
}
