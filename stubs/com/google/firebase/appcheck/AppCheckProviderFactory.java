// Stand-in for Firebase App Check (not served here): a kind of attestation provider.
package com.google.firebase.appcheck;

/**
 * Declares no create method, unlike App Check's factory, which builds a provider for a
 * FirebaseApp.
 */
public interface AppCheckProviderFactory {
}
