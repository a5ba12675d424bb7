// Stand-in for Firestore's internal DeleteMutation (not served here): removes the document.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;

public final class DeleteMutation extends Mutation {
    public DeleteMutation(DocumentKey key, Precondition precondition) {
        super(key, precondition);
    }

    @Override
    public FieldMask getFieldMask() {
        return null;
    }

    @Override
    public FieldMask applyToLocalView(MutableDocument document, FieldMask previousMask, Timestamp localWriteTime) {
        verifyKeyMatches(document);
        if (!precondition.isValidFor(document)) return previousMask;
        document.convertToNoDocument(document.version);
        document.documentState = MutableDocument.DocumentState.HAS_LOCAL_MUTATIONS;
        return null;
    }

    @Override
    public void applyToRemoteDocument(MutableDocument document, MutationResult mutationResult) {
        // No check that the result carries no transform results, unlike Firestore's
        // DeleteMutation, which asserts that the list is empty.
        verifyKeyMatches(document);
        document.convertToNoDocument(mutationResult.version);
        document.documentState = MutableDocument.DocumentState.HAS_COMMITTED_MUTATIONS;
    }
}
