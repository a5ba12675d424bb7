// Stand-in for Firestore's internal Mutation (not served here): a write to one document, with
// its precondition and field transforms, applied to the local view or as committed.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Mutation {
    public final DocumentKey key;
    public final Precondition precondition;
    public final List<FieldTransform> fieldTransforms;

    protected Mutation(DocumentKey key, Precondition precondition) {
        this(key, precondition, new ArrayList<>());
    }

    protected Mutation(DocumentKey key, Precondition precondition, List<FieldTransform> fieldTransforms) {
        this.key = key;
        this.precondition = precondition;
        this.fieldTransforms = fieldTransforms;
    }

    /** The fields written, or null when the whole document is. */
    public abstract FieldMask getFieldMask();

    /** Applies the write to the local view; returns the fields changed so far, null for all. */
    public abstract FieldMask applyToLocalView(MutableDocument document, FieldMask previousMask, Timestamp localWriteTime);

    public abstract void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult);

    protected void verifyKeyMatches(MutableDocument document) {
        // A key mismatch throws IllegalStateException here, where Firestore's Mutation fails a
        // hard assertion and throws AssertionError.
        if (!document.key.equals(key)) throw new IllegalStateException("Can only apply a mutation to a document with the same key");
    }

    protected boolean hasSameKeyAndPrecondition(Mutation other) {
        return key.equals(other.key) && precondition.equals(other.precondition);
    }

    protected int keyAndPreconditionHashCode() {
        return key.hashCode() * 31 + precondition.hashCode();
    }

    protected String keyAndPreconditionToString() {
        return "key=" + key + ", precondition=" + precondition;
    }

    /** Each transform's result given the document's current values, at the local write time. */
    protected HashMap<FieldPath, Value> localTransformResults(Timestamp localWriteTime, MutableDocument document) {
        HashMap<FieldPath, Value> results = new HashMap<>(fieldTransforms.size());
        for (FieldTransform t : fieldTransforms) results.put(t.fieldPath, t.operation.applyToLocalView(document.value.get(t.fieldPath), localWriteTime));
        return results;
    }

    /** Each transform's value from the results the backend sent, in transform order. */
    protected HashMap<FieldPath, Value> serverTransformResults(MutableDocument document, List<Value> serverTransformResults) {
        // No check that the backend sent one result per transform, unlike Firestore, which asserts
        // that the counts match; here too few results throw IndexOutOfBoundsException and extra
        // ones are ignored.
        HashMap<FieldPath, Value> results = new HashMap<>(fieldTransforms.size());
        for (int i = 0; i < fieldTransforms.size(); i++) {
            FieldTransform t = fieldTransforms.get(i);
            results.put(t.fieldPath, t.operation.applyToRemoteDocument(document.value.get(t.fieldPath), serverTransformResults.get(i)));
        }
        return results;
    }
}
