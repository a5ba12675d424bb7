// Stand-in for Firebase Storage (not served here): objects are kept as files under the app's files
// dir (firebase-storage/<path>); see StorageReference.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage(new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "firebase-storage"));
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
