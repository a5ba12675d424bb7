/*
 * Passes declined WhatsUp requests to the repository and returns its result, turning any thrown
 * exception into a logged false.
 */
package app.whatsup2

import com.jalvivio.belrara.data.model.WhatsUp
import repository.whatsup.WhatsUpRepository
import app.util.logD as logInfo
import observers.logError

class WhatsUpToMeUseCase(
    val whatsUpToMeRepository: WhatsUpRepository
) {
    suspend fun updateDeclinedWhatsUp(pendingDeclined: List<WhatsUp>): Boolean {
        return try {
            logInfo("FriendUseCase", "updateDeclinedWhatsUp")
            whatsUpToMeRepository.updateDeclinedWhatsUp(pendingDeclined)
        } catch (e: Exception) {
            logError("FriendUseCase", "updateDeclinedWhatsUp FAIL: ${e.stackTraceToString()}")
            // Callers cannot tell a thrown failure from the repository returning false.
            false
        }
    }
}
