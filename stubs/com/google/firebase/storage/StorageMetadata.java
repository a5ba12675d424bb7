// Stand-in for Firebase Storage (not served here): an uploaded object's content type and cache
// control.
package com.google.firebase.storage;

public class StorageMetadata {
    /**
     * Firebase exposes these through public getters; this stub keeps them package-private and has
     * no getters.
     */
    final String contentType;
    final String cacheControl;

    private StorageMetadata(Builder b) {
        contentType = b.contentType;
        cacheControl = b.cacheControl;
    }

    public static class Builder {
        private String contentType;
        private String cacheControl;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setCacheControl(String cacheControl) {
            this.cacheControl = cacheControl;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(this);
        }
    }
}
