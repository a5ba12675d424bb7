// Stand-in for Firebase Firestore (not served here): a query condition on one field, or several
// joined by or(). Missing fields match nothing; ranges compare only values of the same type.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only equalTo, greaterThan, lessThanOrEqualTo, arrayContains and or() are offered here; the real
 * class also has notEqualTo, lessThan, inArray, and() and others.
 */
public class Filter {
    enum Op { EQUAL, NOT_EQUAL, LESS_THAN_OR_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL, IN, ARRAY_CONTAINS, ARRAY_CONTAINS_ANY }

    private final FieldPath field;
    private final Op op;
    private final Object value;
    private final List<Filter> anyOf;

    Filter(FieldPath field, Op op, Object value) {
        this.field = field;
        this.op = op;
        this.value = Values.toStore(value);
        this.anyOf = null;
    }

    private Filter(List<Filter> anyOf) {
        this.field = null;
        this.op = null;
        this.value = null;
        this.anyOf = anyOf;
    }

    public static Filter equalTo(String field, Object value) {
        return new Filter(FieldPath.fromDotSeparated(field), Op.EQUAL, value);
    }

    public static Filter greaterThan(String field, Object value) {
        return new Filter(FieldPath.fromDotSeparated(field), Op.GREATER_THAN, value);
    }

    public static Filter lessThanOrEqualTo(String field, Object value) {
        return new Filter(FieldPath.fromDotSeparated(field), Op.LESS_THAN_OR_EQUAL, value);
    }

    public static Filter arrayContains(String field, Object value) {
        return arrayContains(FieldPath.fromDotSeparated(field), value);
    }

    public static Filter arrayContains(FieldPath field, Object value) {
        return new Filter(field, Op.ARRAY_CONTAINS, value);
    }

    public static Filter or(Filter... filters) {
        return new Filter(Arrays.asList(filters.clone()));
    }

    boolean matches(Map<String, Object> data) {
        if (anyOf != null) {
            for (Filter f : anyOf) if (f.matches(data)) return true;
            return false;
        }
        Object v = Values.get(data, field.segments);
        if (v == Values.MISSING) return false;
        switch (op) {
            case EQUAL:
                return same(v, value);
            case NOT_EQUAL:
                return v != null && !same(v, value);
            case LESS_THAN_OR_EQUAL:
                return Values.sameType(v, value) && Values.compare(v, value) <= 0;
            case GREATER_THAN:
                return Values.sameType(v, value) && Values.compare(v, value) > 0;
            case GREATER_THAN_OR_EQUAL:
                return Values.sameType(v, value) && Values.compare(v, value) >= 0;
            case IN:
                for (Object x : (List<?>) value) if (same(v, x)) return true;
                return false;
            case ARRAY_CONTAINS:
                if (v instanceof List) for (Object x : (List<?>) v) if (same(x, value)) return true;
                return false;
            default:
                if (v instanceof List) for (Object x : (List<?>) v) for (Object y : (List<?>) value) if (same(x, y)) return true;
                return false;
        }
    }

    /** Fields under an inequality; the query orders by them after its own orderBy fields. */
    void inequalityFields(Set<FieldPath> out) {
        if (anyOf != null) {
            for (Filter f : anyOf) f.inequalityFields(out);
        } else if (op == Op.NOT_EQUAL || op == Op.LESS_THAN_OR_EQUAL || op == Op.GREATER_THAN || op == Op.GREATER_THAN_OR_EQUAL) {
            out.add(field);
        }
    }

    private static boolean same(Object a, Object b) {
        return Values.sameType(a, b) && Values.compare(a, b) == 0;
    }
}
