// Stand-in for Firestore's wire value com.google.firestore.v1.Value (a protobuf message; not
// served here): one value in the in-memory store's plain form (null, Boolean, Long, Double,
// Timestamp, String, DocumentReference, List, Map<String, Object>), compared by that form.
package com.google.firestore.v1;

import java.util.Objects;

public final class Value {
    private final Object value;

    public Value(Object value) {
        this.value = value;
    }

    /** The plain form; callers copy it before changing it. */
    public Object get() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Value && Objects.equals(value, ((Value) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
