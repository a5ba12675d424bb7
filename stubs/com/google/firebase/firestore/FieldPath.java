// Stand-in for Firebase Firestore (not served here): a path to a (nested) field.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        return new FieldPath(Arrays.asList(fieldNames.clone()));
    }

    static FieldPath fromDotSeparated(String path) {
        // Unlike the real SDK, names containing '~', '*', '/', '[' or ']' pass here rather than
        // being rejected.
        if (path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains(".."))
            throw new IllegalArgumentException("Invalid field path (" + path + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        return new FieldPath(Arrays.asList(path.split("\\.")));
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
        return String.join(".", segments);
    }
}
