// Stand-in for Firebase (not served here): the base of Firebase's exceptions.
package com.google.firebase;

public class FirebaseException extends Exception {
    /**
     * Accepts a null or empty message, which Firebase's own constructor rejects.
     */
    public FirebaseException(String message) {
        super(message);
    }
}
