/*
 * Observes pending WhatsUp requests sent to the signed-in user, keyed by the sender.
 */
package app.whatsup2

import app.auth.AuthSession
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import java.util.concurrent.TimeUnit

class WhatsUpToMeObserver(
    whatsUpUseCase: WhatsUpUseCase,
    authUseCases: AuthSession,
) : BaseWhatsUpObserver(whatsUpUseCase, authUseCases) {

    /**
     * Key is the asking user, the part before the first underscore of "<from>_<to>", e.g. "a_b"
     * gives "a".
     */
    override fun extractUserId(documentId: String): String {
        return documentId.split("_").first()
    }

    override fun buildQuery(): Query? {

        val currentUserId = authUseCases.auth.currentUser?.uid ?: return null

        // 1440 minutes is 24 hours, or 86,400,000 ms, so the cutoff below is a day before now; for
        // example, now 100,000,000 gives 13,600,000.
        val timeExpired =
            TimeUnit.MINUTES.toMillis(1440L)

        val fiveMinuteAgo = System.currentTimeMillis() - timeExpired

        // The cutoff is fixed when the query is built, so a request already listed stays until the
        // next subscription; the range on requestedAt matches the first orderBy, as Firestore
        // requires.
        return FirebaseCollection.whatsUp()
            .whereEqualTo(
                "toUserId",
                currentUserId
            )
            .whereEqualTo(
                "repliedAt",
                0
            )
            .whereEqualTo(
                "isDeclined",
                false
            )
            .whereGreaterThan(
                "requestedAt",
                fiveMinuteAgo
            )
            .orderBy(
                "requestedAt",
                Query.Direction.DESCENDING
            )
    }

    override fun observerName(): String {
        return "WhatsUpToMeObserver"
    }
}
