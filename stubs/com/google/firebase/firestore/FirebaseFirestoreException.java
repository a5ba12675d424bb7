// Stand-in for Firebase Firestore (not served here): a failed Firestore operation.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * The real class has more codes and a getCode() getter.
     */
    public enum Code {
        INVALID_ARGUMENT, NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }
}
