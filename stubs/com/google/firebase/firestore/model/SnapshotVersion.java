// Stand-in for Firestore's internal SnapshotVersion (not served here): the time a document
// version was written.
package com.google.firebase.firestore.model;

import com.google.firebase.Timestamp;

public final class SnapshotVersion {
    public static final SnapshotVersion NONE = new SnapshotVersion(new Timestamp(0, 0));

    private final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SnapshotVersion && timestamp.equals(((SnapshotVersion) o).timestamp);
    }

    @Override
    public int hashCode() {
        return timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "SnapshotVersion(" + timestamp + ")";
    }
}
