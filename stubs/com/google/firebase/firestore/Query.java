// Stand-in for Firebase Firestore (not served here): a query over the in-memory store. Results are
// ordered by the orderBy fields, then the inequality fields, then the document path; documents
// lacking an ordered field are left out; cursors and limit apply in that order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

/**
 * Lacks several methods of the real Query, such as whereLessThan(), whereNotIn(), limitToLast()
 * and endBefore(), and lacks equals(), so two identical queries are unequal here, unlike the real
 * class, which compares the query and its instance.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private static final class Order {
        final FieldPath field; // null: the document path
        final boolean descending;

        Order(FieldPath field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }

    private static final class Bound {
        final List<Object> values;
        final DocumentSnapshot document;
        final boolean inclusive;

        Bound(List<Object> values, DocumentSnapshot document, boolean inclusive) {
            this.values = values;
            this.document = document;
            this.inclusive = inclusive;
        }
    }

    final FirebaseFirestore firestore;
    final String path;
    private final boolean group;
    private List<Filter> filters = new ArrayList<>();
    private List<Order> orders = new ArrayList<>();
    private long limit = -1;
    private Bound start;
    private Bound end;

    Query(FirebaseFirestore firestore, String path, boolean group) {
        this.firestore = firestore;
        this.path = path;
        this.group = group;
    }

    private Query copy() {
        Query q = new Query(firestore, path, group);
        q.filters = new ArrayList<>(filters);
        q.orders = new ArrayList<>(orders);
        q.limit = limit;
        q.start = start;
        q.end = end;
        return q;
    }

    public Query where(Filter filter) {
        Query q = copy();
        q.filters.add(filter);
        return q;
    }

    private Query where(String field, Filter.Op op, Object value) {
        return where(new Filter(FieldPath.fromDotSeparated(field), op, value));
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, Filter.Op.EQUAL, value);
    }

    public Query whereNotEqualTo(String field, Object value) {
        return where(field, Filter.Op.NOT_EQUAL, value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, Filter.Op.LESS_THAN_OR_EQUAL, value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, Filter.Op.GREATER_THAN, value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, Filter.Op.GREATER_THAN_OR_EQUAL, value);
    }

    /**
     * An empty or over-long list is accepted here; the real SDK throws IllegalArgumentException
     * for an empty list and for more values than it allows.
     */
    public Query whereIn(String field, List<?> values) {
        return where(field, Filter.Op.IN, values);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, Filter.Op.ARRAY_CONTAINS, value);
    }

    public Query whereArrayContainsAny(String field, List<?> values) {
        return where(field, Filter.Op.ARRAY_CONTAINS_ANY, values);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        return orderBy(FieldPath.fromDotSeparated(field), direction);
    }

    /**
     * Adding an order after startAt() or endAt() is allowed here; the real SDK throws
     * IllegalArgumentException when orderBy() follows a cursor.
     */
    public Query orderBy(FieldPath field, Direction direction) {
        Query q = copy();
        q.orders.add(new Order(field, direction == Direction.DESCENDING));
        return q;
    }

    public Query limit(long limit) {
        if (limit <= 0) throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        Query q = copy();
        q.limit = limit;
        return q;
    }

    public Query startAt(Object... fieldValues) {
        Query q = copy();
        q.start = new Bound(cursorValues(fieldValues), null, true);
        return q;
    }

    /**
     * A snapshot of a missing document is used as all-null values here; the real SDK throws
     * IllegalArgumentException for a snapshot that does not exist.
     */
    public Query startAfter(DocumentSnapshot snapshot) {
        Query q = copy();
        q.start = new Bound(null, snapshot, false);
        return q;
    }

    public Query endAt(Object... fieldValues) {
        Query q = copy();
        q.end = new Bound(cursorValues(fieldValues), null, true);
        return q;
    }

    public Query endAt(DocumentSnapshot snapshot) {
        Query q = copy();
        q.end = new Bound(null, snapshot, true);
        return q;
    }

    private List<Object> cursorValues(Object[] fieldValues) {
        if (fieldValues.length > orders.size()) throw new IllegalArgumentException("Too many arguments provided to a cursor. The number of arguments must be less than or equal to the number of orderBy() clauses.");
        List<Object> l = new ArrayList<>();
        for (Object v : fieldValues) l.add(Values.toStore(v));
        return l;
    }

    public Task<QuerySnapshot> get() {
        return firestore.run(() -> {
            List<QueryDocumentSnapshot> docs = execute();
            List<DocumentChange> changes = new ArrayList<>();
            for (QueryDocumentSnapshot d : docs) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
            return new QuerySnapshot(docs, changes);
        });
    }

    public AggregateQuery count() {
        return new AggregateQuery(this);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.watch(new FirebaseFirestore.Watch() {
            Map<String, Map<String, Object>> last = new LinkedHashMap<>();

            @Override
            void check() {
                List<QueryDocumentSnapshot> docs = execute();
                Map<String, Map<String, Object>> now = new LinkedHashMap<>();
                for (QueryDocumentSnapshot d : docs) now.put(d.ref.path, d.data);
                List<DocumentChange> changes = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> e : last.entrySet())
                    if (!now.containsKey(e.getKey())) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, new QueryDocumentSnapshot(new DocumentReference(firestore, e.getKey()), e.getValue())));
                for (QueryDocumentSnapshot d : docs) {
                    if (!last.containsKey(d.ref.path)) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
                    else if (!Objects.equals(last.get(d.ref.path), d.data)) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
                }
                if (!first && changes.isEmpty()) return;
                first = false;
                last = now;
                QuerySnapshot snapshot = new QuerySnapshot(docs, changes);
                post(() -> listener.onEvent(snapshot, null));
            }
        });
    }

    /** Runs the query against the store; call on the worker thread. */
    List<QueryDocumentSnapshot> execute() {
        List<Order> order = new ArrayList<>(orders);
        TreeSet<String> inequality = new TreeSet<>();
        java.util.Set<FieldPath> fields = new java.util.HashSet<>();
        for (Filter f : filters) f.inequalityFields(fields);
        for (FieldPath f : fields) inequality.add(f.toString());
        boolean lastDescending = !orders.isEmpty() && orders.get(orders.size() - 1).descending;
        for (String f : inequality) {
            boolean listed = false;
            for (Order o : orders) listed |= o.field.toString().equals(f);
            if (!listed) order.add(new Order(FieldPath.fromDotSeparated(f), lastDescending));
        }
        order.add(new Order(null, lastDescending));

        List<QueryDocumentSnapshot> out = new ArrayList<>();
        next:
        for (Map.Entry<String, Map<String, Object>> e : firestore.docs.entrySet()) {
            String parent = e.getKey().substring(0, e.getKey().lastIndexOf('/'));
            if (group ? !parent.substring(parent.lastIndexOf('/') + 1).equals(path) : !parent.equals(path)) continue;
            for (Filter f : filters) if (!f.matches(e.getValue())) continue next;
            for (Order o : order) if (o.field != null && Values.get(e.getValue(), o.field.segments) == Values.MISSING) continue next;
            out.add(new QueryDocumentSnapshot(new DocumentReference(firestore, e.getKey()), e.getValue()));
        }
        out.sort((a, b) -> compare(order, values(order, a), values(order, b)));
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot d : out) {
            List<Object> v = values(order, d);
            if (start != null) {
                int c = compare(order, v, boundValues(order, start));
                if (c < 0 || (c == 0 && !start.inclusive)) continue;
            }
            if (end != null) {
                int c = compare(order, v, boundValues(order, end));
                if (c > 0 || (c == 0 && !end.inclusive)) continue;
            }
            if (limit >= 0 && result.size() >= limit) break;
            result.add(d);
        }
        return result;
    }

    private static List<Object> values(List<Order> order, DocumentSnapshot d) {
        List<Object> v = new ArrayList<>();
        for (Order o : order) v.add(o.field == null ? d.ref.path : d.data == null ? null : Values.get(d.data, o.field.segments));
        return v;
    }

    private static List<Object> boundValues(List<Order> order, Bound b) {
        return b.document != null ? values(order, b.document) : b.values;
    }

    /** Compares over the shorter of the two lists, so a cursor may name only leading fields. */
    private static int compare(List<Order> order, List<Object> a, List<Object> b) {
        for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
            int c = Values.compare(a.get(i), b.get(i));
            if (c != 0) return order.get(i).descending ? -c : c;
        }
        return 0;
    }
}
