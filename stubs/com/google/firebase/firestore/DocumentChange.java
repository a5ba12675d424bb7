// Stand-in for Firebase Firestore (not served here): one document's change between two snapshots
// of a query.
package com.google.firebase.firestore;

/**
 * Lacks the real class's getOldIndex() and getNewIndex().
 */
public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    /** The document after the change; for REMOVED, as it was before. */
    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
