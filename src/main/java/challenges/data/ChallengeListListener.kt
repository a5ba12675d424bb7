/*
 * Receives live Firestore query results, converts each document to a daily challenge through
 * FirebaseHelpers and passes the list to the callback. A null snapshot is reported as null. On a
 * listener error, appError is called and the callback is not invoked, so the caller gets no update
 * for that event.
 */
package challenges.data

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

import app.timeline.viewmodel.LoadedChallengesCallback

import app.helpers.FirebaseHelpers

class ChallengeListListener(private val onLoaded: LoadedChallengesCallback) : EventListener<QuerySnapshot> {
    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
         if (error != null) {
            appError("DailyChallengesRepositoryImpl", "Error: ${error.stackTraceToString()}")
        } else {
            if (snapshot == null) {
                onLoaded(null)
                return
            } else  {
                // One entry per document, in snapshot order.
                val challenges = snapshot.documents.map { document ->
                    FirebaseHelpers.toDailyChallenge(document)
                }
                 onLoaded(challenges)
            }
        }
    }
}
