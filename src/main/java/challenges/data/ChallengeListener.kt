/*
 * Single-document counterpart of the list listener: converts each live snapshot of one challenge
 * document with FirebaseHelpers.toDailyChallenge and passes the result to the callback. A null
 * snapshot yields null; an error goes to appError and the callback is not called for that event.
 */
package challenges.data

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

import app.helpers.FirebaseHelpers

import dailychallenge.TodayChallengeLoadedCallback

class ChallengeListener(private val onLoaded: TodayChallengeLoadedCallback) : EventListener<DocumentSnapshot> {
    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            appError("DailyChallengesRepositoryImpl", "Error: ${error.stackTraceToString()}")
        } else {
            if (snapshot == null) {
                onLoaded(null)
                return
            } else {
                val challengeOfDay = FirebaseHelpers.toDailyChallenge(snapshot)
                onLoaded(challengeOfDay)
            }
        }
    }
}
