// Stand-in for Firestore's internal UserData (not served here): what parsing written data yields
// (the fields, the paths they touch, the field transforms) and the accumulator that gathers it.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UserData {
    private UserData() {
    }

    /** The kind of write the data is parsed for. */
    public enum Source {
        Set,
        MergeSet,
        Update
    }

    public static final class ParseAccumulator {
        private final Source dataSource;
        private final Set<FieldPath> fieldMask = new HashSet<>();
        private final ArrayList<FieldTransform> fieldTransforms = new ArrayList<>();

        public ParseAccumulator(Source dataSource) {
            this.dataSource = dataSource;
        }

        public ParseContext rootContext() {
            return new ParseContext(this);
        }

        public List<FieldTransform> getFieldTransforms() {
            return fieldTransforms;
        }

        public ParsedSetData toMergeData(ObjectValue data) {
            return new ParsedSetData(data, FieldMask.fromSet(fieldMask), Collections.unmodifiableList(fieldTransforms));
        }

        public ParsedUpdateData toUpdateData(ObjectValue data) {
            return new ParsedUpdateData(data, FieldMask.fromSet(fieldMask), Collections.unmodifiableList(fieldTransforms));
        }
    }

    /** Where the parser stands; it reports each field path that the data writes. */
    public static final class ParseContext {
        /**
         * One context serves the whole parse and knows no path inside the data; Firestore's
         * ParseContext tracks the current field path and makes child contexts for nested fields.
         */
        private final ParseAccumulator accumulator;

        ParseContext(ParseAccumulator accumulator) {
            this.accumulator = accumulator;
        }

        public void addToFieldMask(FieldPath fieldPath) {
            accumulator.fieldMask.add(fieldPath);
        }
    }

    /** Data for a set; fieldMask is null for a full overwrite. */
    public static final class ParsedSetData {
        /**
         * Holds the parse only; Firestore's class also turns it into a mutation with toMutation.
         */
        public final ObjectValue data;
        public final FieldMask fieldMask;
        public final List<FieldTransform> fieldTransforms;

        public ParsedSetData(ObjectValue data, FieldMask fieldMask, List<FieldTransform> fieldTransforms) {
            this.data = data;
            this.fieldMask = fieldMask;
            this.fieldTransforms = fieldTransforms;
        }
    }

    public static final class ParsedUpdateData {
        public final ObjectValue data;
        public final FieldMask fieldMask;
        public final List<FieldTransform> fieldTransforms;

        public ParsedUpdateData(ObjectValue data, FieldMask fieldMask, List<FieldTransform> fieldTransforms) {
            this.data = data;
            this.fieldMask = fieldMask;
            this.fieldTransforms = fieldTransforms;
        }
    }
}
