/*
 * Firestore mutation that replaces a document's whole contents with a stored object value, with
 * field transform results laid over it. Local application first checks the precondition, then
 * writes the value plus local transform results and marks the document as having local mutations
 * with no version. Remote application writes the value plus the server's transform results under
 * the version the server reported, and marks the mutation as committed. Equality compares key,
 * precondition, value and transforms.
 */
package mutation;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.MutationResult;
import com.google.firebase.firestore.model.mutation.Precondition;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.List;

public final class SetMutation extends Mutation {
    /**
     * Document contents that this mutation writes before any field transform results are laid over
     * them.
     */
    public final ObjectValue value;

    public SetMutation(DocumentKey documentKey, ObjectValue objectValue, Precondition precondition, List<FieldTransform> list) {
        super(documentKey, precondition, list);
        this.value = objectValue;
    }

    @Override
    public final FieldMask getFieldMask() {
        // A null mask means the write covers the whole document rather than a subset of fields.
        return null;
    }

    @Override
    public final FieldMask applyToLocalView(MutableDocument mutableDocument, FieldMask fieldMask, Timestamp timestamp) {
        verifyKeyMatches(mutableDocument);
        if (!this.precondition.isValidFor(mutableDocument)) {
            // If the precondition fails, the document is left untouched and the caller's mask is
            // passed back as it came in.
            return fieldMask;
        }
        HashMap transformResults = localTransformResults(timestamp, mutableDocument);
        ObjectValue objectValue = new ObjectValue(this.value.buildProto());
        objectValue.setAll(transformResults);
        // The conversion keeps the document's current version. That version is then reset to NONE
        // below, because the contents now reflect only a local write.
        mutableDocument.convertToFoundDocument(mutableDocument.version, objectValue);
        mutableDocument.documentState = MutableDocument.DocumentState.HAS_LOCAL_MUTATIONS;
        mutableDocument.version = SnapshotVersion.NONE;
        // Returning null, unlike the early return, tells the caller that the whole document was
        // replaced.
        return null;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument mutableDocument, MutationResult mutationResult) {
        verifyKeyMatches(mutableDocument);
        ObjectValue objectValue = new ObjectValue(this.value.buildProto());
        objectValue.setAll(serverTransformResults(mutableDocument, mutationResult.transformResults));
        // Takes the version from the mutation result, so the document carries the server's commit
        // version instead of its old one.
        mutableDocument.convertToFoundDocument(mutationResult.version, objectValue);
        mutableDocument.documentState = MutableDocument.DocumentState.HAS_COMMITTED_MUTATIONS;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SetMutation.class != obj.getClass()) {
            return false;
        }
        SetMutation setMutation = (SetMutation) obj;
        // fieldTransforms take part in equality but not in hashCode. Objects that are equal still
        // hash the same, because hashCode only uses fields that equals also compares.
        return hasSameKeyAndPrecondition(setMutation) && this.value.equals(setMutation.value) && this.fieldTransforms.equals(setMutation.fieldTransforms);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (keyAndPreconditionHashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SetMutation{" + keyAndPreconditionToString() + ", value=" + this.value + "}";
    }
}
