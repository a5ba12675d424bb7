/*
 * Contract for saving one user's actions toward another user and for streaming the ids of a user's
 * recent action records.
 */
package app.repository.useractions

import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.SubUserActions
import kotlinx.coroutines.flow.Flow

interface SubUserActionRepository {

    suspend fun saveUserActions(
        sourceUserId: String,
        destinationUserId: String,
        subUserActions: SubUserActions
    ): Boolean

    fun loadUserActions(userId: String): Flow<ResponseLoadDBRecords<String>?>
}
