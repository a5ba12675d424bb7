// Stand-in for Firebase Firestore (not served here): a collection of the in-memory store, by path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, false);
        if (path.split("/", -1).length % 2 != 1 || path.contains("//") || path.startsWith("/") || path.endsWith("/"))
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " does not");
    }

    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return document(id.toString());
    }

    /**
     * A null id is appended as the text null here; the real SDK throws NullPointerException.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        return ref.set(data).continueWith(Runnable::run, task -> {
            task.getResult();
            return ref;
        });
    }
}
