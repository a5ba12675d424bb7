// Stand-in for Firestore's internal FirestoreClient (not served here): commits a batch of
// mutations to the in-memory store as one write on its worker thread, all or nothing, the way
// the backend does; snapshot listeners then hear of the change.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.MutationResult;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirestoreClient {
    private final FirebaseFirestore firestore;

    public FirestoreClient(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    @SuppressWarnings("unchecked")
    public Task<Void> write(List<Mutation> mutations) {
        List<Mutation> batch = new ArrayList<>(mutations);
        // The store changes only when this task runs, all at once; Firestore's client shows the
        // writes in its local view at once, before the backend acknowledges them.
        return firestore.run(() -> {
            // The commit time comes from the device clock here; in Firestore, server timestamps
            // come from the backend's commit time.
            Timestamp commitTime = new Timestamp(new Date());
            SnapshotVersion version = new SnapshotVersion(commitTime);
            Map<DocumentKey, MutableDocument> written = new LinkedHashMap<>();
            for (Mutation mutation : batch) {
                MutableDocument document = written.get(mutation.key);
                if (document == null) {
                    Map<String, Object> stored = firestore.docs.get(mutation.key.toString());
                    document = stored == null ? MutableDocument.newNoDocument(mutation.key, SnapshotVersion.NONE)
                            : MutableDocument.newFoundDocument(mutation.key, SnapshotVersion.NONE, new ObjectValue(new Value(stored)));
                    written.put(mutation.key, document);
                }
                // A failed precondition fails the whole batch before anything is stored.
                if (!mutation.precondition.isValidFor(document))
                    throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + mutation.key, FirebaseFirestoreException.Code.NOT_FOUND);
                List<Value> transformResults = new ArrayList<>();
                for (FieldTransform t : mutation.fieldTransforms) transformResults.add(t.operation.applyToLocalView(document.value.get(t.fieldPath), commitTime));
                mutation.applyToRemoteDocument(document, new MutationResult(version, transformResults));
            }
            for (MutableDocument document : written.values()) {
                if (document.isFoundDocument()) firestore.docs.put(document.key.toString(), (Map<String, Object>) document.value.buildProto().get());
                else firestore.docs.remove(document.key.toString());
            }
            return null;
        });
    }
}
