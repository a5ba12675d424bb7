// Stand-in for Firestore's internal FieldTransform (not served here): a transform of one field.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.FieldPath;

public final class FieldTransform {
    public final FieldPath fieldPath;
    public final TransformOperation operation;

    public FieldTransform(FieldPath fieldPath, TransformOperation operation) {
        this.fieldPath = fieldPath;
        this.operation = operation;
    }
}
