// Stand-in for Firebase Firestore (not served here): counts a query's documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public class AggregateQuery {
    private final Query query;

    AggregateQuery(Query query) {
        this.query = query;
    }

    /**
     * source is ignored; the query runs in full.
     */
    public Task<AggregateQuerySnapshot> get(AggregateSource source) {
        return query.firestore.run(() -> new AggregateQuerySnapshot(query.execute().size()));
    }
}
