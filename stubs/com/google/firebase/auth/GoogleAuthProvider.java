// Stand-in for Firebase Auth (not served here): makes a credential from a Google id token.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // Both tokens null still gives a credential here; Firebase throws when neither is given.
        return new AuthCredential("google.com", idToken != null ? idToken : accessToken);
    }
}
