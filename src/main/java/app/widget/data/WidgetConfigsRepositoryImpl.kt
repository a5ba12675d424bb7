/*
 * Reads and writes widget configurations in a Firestore collection. Observation wraps
 * subscribeWidgetConfig in a callbackFlow, so each collector starts its own subscription. Update
 * and create run on Dispatchers.IO, while delete runs on the injected dispatcher. Failures are
 * caught and logged, never thrown. Update reports them as false, create as an empty id, and delete
 * not at all.
 */
package app.widget.data

import app.friend.data.logError
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.WidgetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import widget.WidgetConfigParams

internal class WidgetConfigsRepositoryImpl(
    private val dispatcher: CoroutineDispatcher
) : WidgetStore {

    override fun observeWidgetConfig(configId: String): Flow<ResourceListener<WidgetConfig?>> {
        return callbackFlow { subscribeWidgetConfig(configId) }
    }

    override suspend fun updateWidgetConfig(
        widgetConfigId: String,
        updateData: Map<String, Any>
    ): Boolean {
        // Starts as true and turns false only in the catch.
        var result = true
        val msg = "updateWidgetConfig(widgetConfigId=$widgetConfigId,updateData=$updateData)"

        withContext(Dispatchers.IO) {
            try {
                // Firestore update fails on a missing document, so an unknown id returns false
                // instead of creating the document.
                FirebaseCollection.widgetConfigs().document(widgetConfigId)
                    .update(updateData).await()
            } catch (e: Exception) {
                logError(e, "ProfileRepositoryImpl",
                    "tag",
                    "msg",
                )
                result = false
            }
        }
        return result
    }

    override suspend fun createWidgetConfig(params: WidgetConfigParams): String {
        // Stays empty if anything in the try throws, so callers treat "" as a failed creation.
        var result = ""
        val msg = "createWidgetConfig(params=$params)"

        withContext(Dispatchers.IO) {
            try {

                val config =    WidgetConfig(
                    widgetName = params.widgetName,
                    fromType = params.fromType,
                    friendIds = params.friendIds,
                    ownerId = params.ownerId,
                    createdAt = params.createdAt
                )
                // document() with no path makes a new random id on the client before anything is
                // written.
                val doc = FirebaseCollection.widgetConfigs().document()

                // friendIds is stored even when empty.
                val data = config.toFirebaseData(keepKeys = listOf("friendIds"))

                doc.set(data).await()

                // The id is assigned only after set has completed, so a failed write never returns
                // an id.
                result =  doc.id

            } catch (e: Exception) {
                logError(e, "WidgetConfigsRepositoryImpl", "tag", "msg")
            }
        }
        return result
    }

    override suspend fun deleteWidgetConfig(widgetConfigId: String) {
        val msg = "deleteWidgetConfig(widgetConfigId=$widgetConfigId)"

        // Delete of a document that does not exist succeeds in Firestore, and other errors are
        // only logged, so callers get no result either way.
        withContext(dispatcher) {
            try {
                FirebaseCollection.widgetConfigs()
                    .document(widgetConfigId).delete().await()
            } catch (e: Exception) {
                logError(e, "ProfileRepositoryImpl",
                    "tag",
                    "msg",
                )

            }
        }
    }
}
