/*
 * Firestore mutation that carries only a document key and a precondition, with no value and no
 * field transforms. Applying it to a local view or to a remote document always throws, so its use
 * is limited to transactions. Its identity, hash and string form come from the key and
 * precondition alone.
 */
package mutation;

import com.google.firebase.firestore.util.Assert;

import com.google.firebase.Timestamp;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.MutationResult;
import com.google.firebase.firestore.model.mutation.Precondition;

public final class VerifyMutation extends Mutation {
    public VerifyMutation(DocumentKey documentKey, Precondition precondition) {
        super(documentKey, precondition);
    }

    @Override
    public final FieldMask getFieldMask() {
        // There are no fields to write, and the method returns null just as the whole-document set
        // mutation does.
        return null;
    }

    @Override
    public final FieldMask applyToLocalView(MutableDocument mutableDocument, FieldMask fieldMask, Timestamp timestamp) {
        // fail() always throws
        Assert.fail("VerifyMutation should only be used in Transactions.");
        // This throw is never reached. It gives the method an exit without having to return a
        // FieldMask.
        throw null;
    }

    @Override
    public final void applyToRemoteDocument(MutableDocument mutableDocument, MutationResult mutationResult) {
        // Remote application is refused in the same way as local application, so neither path can
        // change a document.
        Assert.fail("VerifyMutation should only be used in Transactions.");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is compared exactly, so another mutation type with the same key and
        // precondition is never equal to this one.
        return obj != null && VerifyMutation.class == obj.getClass() && hasSameKeyAndPrecondition((VerifyMutation) obj);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which looks only at the key and the precondition.
        return keyAndPreconditionHashCode();
    }

    @Override
    public final String toString() {
        return "VerifyMutation{" + keyAndPreconditionToString() + "}";
    }
}
