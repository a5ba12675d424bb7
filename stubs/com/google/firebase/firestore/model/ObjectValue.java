// Stand-in for Firestore's internal ObjectValue (not served here): a document's fields, held as
// its own copy of the store's plain map, read and changed by field path.
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ObjectValue {
    private final Map<String, Object> fields;

    public ObjectValue() {
        this.fields = new LinkedHashMap<>();
    }

    /** The proto holds a map of fields. */
    @SuppressWarnings("unchecked")
    public ObjectValue(Value proto) {
        // A plain value that is not a map makes this cast throw ClassCastException, and a null one
        // leaves fields null, whereas Firestore's own ObjectValue rejects any value that is not a
        // map value with an internal assertion.
        this.fields = (Map<String, Object>) copy(proto.get());
    }

    public Value buildProto() {
        return new Value(copy(fields));
    }

    /** The value at the path, or null when there is none. */
    @SuppressWarnings("unchecked")
    public Value get(FieldPath path) {
        Object v = fields;
        for (String s : path.segments) {
            if (!(v instanceof Map) || !((Map<String, Object>) v).containsKey(s)) return null;
            v = ((Map<String, Object>) v).get(s);
        }
        return new Value(copy(v));
    }

    @SuppressWarnings("unchecked")
    public void set(FieldPath path, Value value) {
        Map<String, Object> m = fields;
        for (String s : path.segments.subList(0, path.segments.size() - 1)) {
            if (!(m.get(s) instanceof Map)) m.put(s, new LinkedHashMap<String, Object>());
            m = (Map<String, Object>) m.get(s);
        }
        m.put(path.segments.get(path.segments.size() - 1), copy(value.get()));
    }

    @SuppressWarnings("unchecked")
    public void delete(FieldPath path) {
        Object m = fields;
        for (String s : path.segments.subList(0, path.segments.size() - 1)) {
            m = ((Map<String, Object>) m).get(s);
            if (!(m instanceof Map)) return;
        }
        ((Map<String, Object>) m).remove(path.segments.get(path.segments.size() - 1));
    }

    /** Sets each path to its value; a null value deletes the field. */
    public void setAll(Map<FieldPath, Value> data) {
        for (Map.Entry<FieldPath, Value> e : data.entrySet()) {
            if (e.getValue() == null) delete(e.getKey());
            else set(e.getKey(), e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), copy(e.getValue()));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object e : (List<?>) v) l.add(copy(e));
            return l;
        }
        return v;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectValue && fields.equals(((ObjectValue) o).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectValue{fields=" + fields + "}";
    }
}
