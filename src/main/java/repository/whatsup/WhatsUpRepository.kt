/*
 * Contract for two WhatsUp updates; both suspend and return a Boolean.
 */
package repository.whatsup

import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.WhatsUp

interface WhatsUpRepository {
    suspend fun updateDeclinedWhatsUp(userSelected: List<WhatsUp>): Boolean

    suspend fun updateStatusRepliedToWhatsUp(photo: Photo, userSelected: List<String>): Boolean
}
