// Stand-in for Firebase Auth (not served here): names a web sign-in provider (e.g. "twitter.com");
// that sign-in is not available here (see FirebaseAuth).
package com.google.firebase.auth;

public class OAuthProvider {
    final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
