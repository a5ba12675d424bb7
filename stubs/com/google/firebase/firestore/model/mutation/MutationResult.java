// Stand-in for Firestore's internal MutationResult (not served here): the commit's version and
// the transform results the backend computed for one mutation.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firestore.v1.Value;

import java.util.List;

public final class MutationResult {
    public final SnapshotVersion version;
    public final List<Value> transformResults;

    public MutationResult(SnapshotVersion version, List<Value> transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }
}
