package app.whatsup2

import app.auth.AuthSession
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection

class WhatsUpFromMeObserver(
    whatsUpUseCase: WhatsUpUseCase,
    authUseCases: AuthSession,
) : BaseWhatsUpObserver(whatsUpUseCase, authUseCases) {

    /**
     * Key is the asked user, the part after the last underscore of "<from>_<to>", e.g. "a_b"
     * gives "b". An id without an underscore is used whole.
     */
    override fun extractUserId(documentId: String): String {
        return documentId.split("_").last()
    }

    override fun buildQuery(): Query? {

        // Signed out gives null, so the base class starts no listener.
        val currentUserId = authUseCases.auth.currentUser?.uid ?: return null

        // Firestore needs a composite index for equality on fromUserId with ordering on createdAt.
        return FirebaseCollection.whatsUp()
            .whereEqualTo(
                "fromUserId",
                currentUserId
            )
            .orderBy(
                "createdAt",
                Query.Direction.DESCENDING
            )
    }

    override fun observerName(): String {
        return "WhatsUpFromMeObserver"
    }
}
