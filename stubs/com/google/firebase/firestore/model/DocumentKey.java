// Stand-in for Firebase Firestore (not served here): a document's path as a key
// (DocumentReference.getKey()).
package com.google.firebase.firestore.model;

public final class DocumentKey {
    private final String path;

    public DocumentKey(String path) {
        // Takes any string; Firestore's key requires a document path, with an even number of
        // segments.
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && path.equals(((DocumentKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
