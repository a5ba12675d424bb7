// Stand-in for Firestore's internal TransformOperation (not served here): how a field transform
// turns a field's previous value into its new one.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.Timestamp;
import com.google.firestore.v1.Value;

public interface TransformOperation {
    Value applyToLocalView(Value previousValue, Timestamp localWriteTime);

    Value applyToRemoteDocument(Value previousValue, Value transformResult);
}
