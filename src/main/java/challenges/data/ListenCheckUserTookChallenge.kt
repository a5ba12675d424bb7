/*
 * Keeps a live query on the sender's timeline for entries matching both challenge id and sender
 * id, feeding snapshots to DailyChallengesListener with this producer scope. awaitClose suspends
 * until the collector stops, then removes the listener.
 */
package challenges.data

import com.jalvivio.belrara.constants.FirebaseCollection

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any?>.listenCheckUserTookChallenge(
    challengeId: String,
    senderId: String,
) {

    val registration =
        FirebaseCollection.timelines(senderId)
        .whereEqualTo("challengeId", challengeId)
        .whereEqualTo("senderId", senderId)
        .addSnapshotListener(DailyChallengesListener(this))

    awaitClose { registration.remove() }
}
