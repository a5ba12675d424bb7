/*
 * Operations on Firestore field values: transforming one value, filling in a server timestamp, and
 * merging two values into one.
 */
package mutation;

import com.google.firebase.Timestamp;

import com.google.firestore.v1.Value;

public interface MutationMerger {
    Value transform(Value fieldValue);

    Value applyServerTimestamp(Value fieldValue, Timestamp timestamp);

    Value merge(Value fieldValue, Value fieldValue2);
}
