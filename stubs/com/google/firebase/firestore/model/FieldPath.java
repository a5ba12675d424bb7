// Stand-in for Firestore's internal field path (not served here): the segments of a path to a
// (nested) field of a document.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public final class FieldPath {
    public final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath fromSegments(List<String> segments) {
        return new FieldPath(new ArrayList<>(segments));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && segments.equals(((FieldPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        // Joins segments with bare dots; Firestore's canonical string quotes segments holding dots
        // or other special characters in backticks.
        return String.join(".", segments);
    }
}
