// Stand-in for Firestore's internal UserDataReader (not served here): turns the data given to a
// write into the store's plain values (by Values' rules) and the field paths it writes.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.UserData;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UserDataReader {
    public ObjectValue convertAndParseDocumentData(Object input, UserData.ParseContext context) {
        Map<String, Object> data = Values.toStoreMap(input);
        // Only field paths are gathered here and no field transform is added; Firestore's reader
        // turns FieldValue sentinels such as delete() and serverTimestamp() into deletes and
        // transforms while parsing.
        addLeaves(data, new ArrayList<>(), context);
        return new ObjectValue(new Value(data));
    }

    /** With no fieldMask, the merge writes every field path that the data holds. */
    public UserData.ParsedSetData parseMergeData(Object input, FieldMask fieldMask) {
        UserData.ParseAccumulator accumulator = new UserData.ParseAccumulator(UserData.Source.MergeSet);
        ObjectValue data = convertAndParseDocumentData(input, accumulator.rootContext());
        if (fieldMask == null) return accumulator.toMergeData(data);
        // The given mask is taken as it is; Firestore throws when a field in the mask is not in
        // the input data.
        return new UserData.ParsedSetData(data, fieldMask, Collections.unmodifiableList(accumulator.getFieldTransforms()));
    }

    /** Keys are dot-separated field paths. */
    public UserData.ParsedUpdateData parseUpdateData(Map<String, Object> data) {
        UserData.ParseAccumulator accumulator = new UserData.ParseAccumulator(UserData.Source.Update);
        UserData.ParseContext context = accumulator.rootContext();
        ObjectValue updateData = new ObjectValue();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            com.google.firebase.firestore.model.FieldPath path = com.google.firebase.firestore.model.FieldPath.fromSegments(FieldPath.fromDotSeparated(e.getKey()).segments);
            updateData.set(path, new Value(Values.toStore(e.getValue())));
            context.addToFieldMask(path);
        }
        return accumulator.toUpdateData(updateData);
    }

    /** Reports each leaf: a value that is not a map, or an empty map. */
    @SuppressWarnings("unchecked")
    private static void addLeaves(Map<String, Object> map, List<String> prefix, UserData.ParseContext context) {
        for (Map.Entry<String, Object> e : map.entrySet()) {
            List<String> path = new ArrayList<>(prefix);
            path.add(e.getKey());
            if (e.getValue() instanceof Map && !((Map<String, Object>) e.getValue()).isEmpty()) addLeaves((Map<String, Object>) e.getValue(), path, context);
            else context.addToFieldMask(com.google.firebase.firestore.model.FieldPath.fromSegments(path));
        }
    }
}
