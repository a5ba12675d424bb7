// Stand-in for Firebase App Check (not served here): keeps the installed provider factory; no
// attestation and no tokens are made here.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;
    private AppCheckProviderFactory factory;

    /**
     * Works even when FirebaseApp was never initialized; App Check's getInstance then throws.
     */
    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) instance = new FirebaseAppCheck();
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.factory = factory;
    }
}
