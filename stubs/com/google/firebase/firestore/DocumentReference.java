// Stand-in for Firebase Firestore (not served here): a document of the in-memory store, by path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        String[] s = path.split("/", -1);
        if (s.length % 2 != 0 || path.contains("//") || path.startsWith("/") || path.endsWith("/"))
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + s.length);
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentKey getKey() {
        return new DocumentKey(path);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return firestore.run(() -> new DocumentSnapshot(this, firestore.docs.get(path)));
    }

    public Task<Void> set(Object data) {
        Map<String, Object> fields = Values.toStoreMap(data);
        return firestore.run(() -> {
            firestore.docs.put(path, fields);
            return null;
        });
    }

    public Task<Void> set(Object data, SetOptions options) {
        if (!options.merge) return set(data);
        Map<String, Object> fields = Values.toStoreMap(data);
        return firestore.run(() -> {
            Map<String, Object> old = firestore.docs.get(path);
            @SuppressWarnings("unchecked") Map<String, Object> merged = old == null ? new HashMap<>() : (Map<String, Object>) Values.copy(old);
            Values.merge(merged, fields);
            firestore.docs.put(path, merged);
            return null;
        });
    }

    /** Keys are dot-separated field paths. Fails with NOT_FOUND when the document is missing. */
    public Task<Void> update(Map<String, Object> data) {
        Map<FieldPath, Object> fields = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) fields.put(FieldPath.fromDotSeparated(e.getKey()), Values.toStore(e.getValue()));
        return firestore.run(() -> {
            Map<String, Object> old = firestore.docs.get(path);
            if (old == null) throw new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
            @SuppressWarnings("unchecked") Map<String, Object> updated = (Map<String, Object>) Values.copy(old);
            for (Map.Entry<FieldPath, Object> e : fields.entrySet()) Values.set(updated, e.getKey().segments, e.getValue());
            firestore.docs.put(path, updated);
            return null;
        });
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new java.util.LinkedHashMap<>();
        data.put(field, value);
        // A trailing field name with no value is silently dropped here; the real SDK rejects an
        // odd-length argument list with IllegalArgumentException.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        return update(data);
    }

    public Task<Void> delete() {
        return firestore.run(() -> {
            firestore.docs.remove(path);
            return null;
        });
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        DocumentReference ref = this;
        return firestore.watch(new FirebaseFirestore.Watch() {
            Map<String, Object> last;

            @Override
            void check() {
                Map<String, Object> now = firestore.docs.get(path);
                if (!first && java.util.Objects.equals(now, last)) return;
                first = false;
                last = now;
                DocumentSnapshot snapshot = new DocumentSnapshot(ref, now);
                post(() -> listener.onEvent(snapshot, null));
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the path; the real class also requires the same Firestore instance.
        return o instanceof DocumentReference && path.equals(((DocumentReference) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
