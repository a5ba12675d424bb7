// Stand-in for Firestore's internal PatchMutation (not served here): writes the fields its mask
// names (a masked field missing from the value is deleted) and keeps the others.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firestore.v1.Value;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PatchMutation extends Mutation {
    private final ObjectValue value;
    private final FieldMask mask;

    public PatchMutation(DocumentKey key, ObjectValue value, FieldMask mask, Precondition precondition, List<FieldTransform> fieldTransforms) {
        super(key, precondition, fieldTransforms);
        this.value = value;
        this.mask = mask;
    }

    @Override
    public FieldMask getFieldMask() {
        return mask;
    }

    @Override
    public FieldMask applyToLocalView(MutableDocument document, FieldMask previousMask, Timestamp localWriteTime) {
        verifyKeyMatches(document);
        if (!precondition.isValidFor(document)) return previousMask;
        Map<FieldPath, Value> transformResults = localTransformResults(localWriteTime, document);
        ObjectValue data = document.value;
        data.setAll(getPatch());
        data.setAll(transformResults);
        document.convertToFoundDocument(document.version, data);
        document.documentState = MutableDocument.DocumentState.HAS_LOCAL_MUTATIONS;
        if (previousMask == null) return null;
        Set<FieldPath> merged = new HashSet<>(previousMask.mask);
        merged.addAll(mask.mask);
        for (FieldTransform t : fieldTransforms) merged.add(t.fieldPath);
        return FieldMask.fromSet(merged);
    }

    @Override
    public void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
        verifyKeyMatches(document);
        // A failed precondition leaves the document untouched here; Firestore's PatchMutation
        // instead turns it into an unknown document at the commit version, since the backend
        // accepted the write.
        if (!precondition.isValidFor(document)) return;
        ObjectValue data = document.value;
        data.setAll(getPatch());
        data.setAll(serverTransformResults(document, mutationResult.transformResults));
        document.convertToFoundDocument(mutationResult.version, data);
        document.documentState = MutableDocument.DocumentState.HAS_COMMITTED_MUTATIONS;
    }

    /** Each masked path with its new value, or null where the value has none (a delete). */
    private Map<FieldPath, Value> getPatch() {
        Map<FieldPath, Value> patch = new HashMap<>();
        for (FieldPath path : mask.mask) patch.put(path, value.get(path));
        return patch;
    }
}
