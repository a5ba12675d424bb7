// Stand-in for Firestore's internal MutableDocument (not served here): one document, found or
// missing, that mutations are applied to.
package com.google.firebase.firestore.model;

public final class MutableDocument {
    public enum DocumentState {
        HAS_LOCAL_MUTATIONS,
        HAS_COMMITTED_MUTATIONS,
        SYNCED
    }

    public final DocumentKey key;
    public SnapshotVersion version;
    public ObjectValue value;
    public DocumentState documentState = DocumentState.SYNCED;
    /**
     * A plain found flag, so a document is found or missing; Firestore also has an
     * unknown-document state.
     */
    private boolean found;

    private MutableDocument(DocumentKey key) {
        this.key = key;
    }

    public static MutableDocument newFoundDocument(DocumentKey key, SnapshotVersion version, ObjectValue value) {
        return new MutableDocument(key).convertToFoundDocument(version, value);
    }

    public static MutableDocument newNoDocument(DocumentKey key, SnapshotVersion version) {
        return new MutableDocument(key).convertToNoDocument(version);
    }

    public MutableDocument convertToFoundDocument(SnapshotVersion version, ObjectValue value) {
        this.version = version;
        this.value = value;
        this.found = true;
        this.documentState = DocumentState.SYNCED;
        return this;
    }

    public MutableDocument convertToNoDocument(SnapshotVersion version) {
        this.version = version;
        this.value = new ObjectValue();
        this.found = false;
        this.documentState = DocumentState.SYNCED;
        return this;
    }

    public boolean isFoundDocument() {
        return found;
    }
}
