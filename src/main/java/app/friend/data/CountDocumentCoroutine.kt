package app.friend.data

import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await

/**
 * Counts the documents matching this query with a server-side aggregate query.
 *
 * @return The number of matching documents.
 */
public suspend fun Query.getCountDocument(): Int {
    // The count arrives as a Long, and toInt() wraps values above Int.MAX_VALUE.
    return count().get(AggregateSource.SERVER).await().count.toInt()
}
