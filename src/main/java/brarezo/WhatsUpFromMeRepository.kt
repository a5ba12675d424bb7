/*
 * Declares a suspending send from one user to another that reports whether it succeeded.
 */
package brarezo

import com.jalvivio.belrara.data.model.User

interface WhatsUpFromMeRepository {
    suspend fun sendWhatsUp(fromUser: User, toUser: User): Boolean
}
