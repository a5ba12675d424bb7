package firestore

import app.tracking.AnalyticsTracker

import writes.BatchWrapper
import com.google.firebase.firestore.SetOptions

import userdata.SetDataBuilder
import userdata.ParsedSetData
import userdata.WriteMode

import mutation.Precondition
import mutation.SetMutation
import mutation.PatchMutation
import mutation.DeleteMutation

import kotlinx.coroutines.tasks.await

import util.Checks

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentReference
import com.jalvivio.belrara.constants.FirebaseCollection

import java.util.Collections

import org.json.JSONException
import org.json.JSONObject

/**
 * Spreads writes across several BatchWrapper instances, starting a new one every 400 operations.
 */
class FireStoreBatchHelper {
    var operationCount = 0

    val batches = ArrayList<BatchWrapper>()

    @Throws(JSONException::class)
    suspend fun commit() {
        // A failed batch is logged and skipped, so later batches still commit and earlier ones
        // stay committed.
        for (batch in batches) {
            try {
                batch.prepare()
                // Marked committed before the write is sent, so it stays marked even if the task
                // fails.
                batch.committed = true

                //Check if there is at least one write to commit
                val task = if (batch.operations.isNotEmpty()) {
                    batch.firestore.i.b(batch.operations)
                } else {
                    // An empty batch resolves at once with a null result instead of sending an
                    // empty write.
                    Tasks.forResult(null)
                }
                task.await()
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    private fun logError(e: Exception) {
        val errMsg = e.stackTraceToString()
        val localizedError = e.localizedMessage ?: ""

        val errJson = JSONObject()
        errJson.put("Error", localizedError)

        AnalyticsTracker.log("Error Log", errJson)
    }


    fun delete(documentRef: DocumentReference) {
        // Opens a new batch at counts 0, 400, 800 and so on; e.g. the 401st call (count 400)
        // starts a second batch.
        if (operationCount % 400 == 0) {
            val firestore = FirebaseCollection.root()
            firestore.c()
            val batch = BatchWrapper(firestore)
            batches.add(batch)
        }
        val currentBatch = batches.last()
        currentBatch.firestore.e(documentRef)
        currentBatch.prepare()
        currentBatch.operations.add(DeleteMutation(documentRef.key, Precondition.NONE, 0))

        operationCount++
    }

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions) {
        if (operationCount % 400 == 0) {
            val firestore = FirebaseCollection.root()
            firestore.c()
            val batch = BatchWrapper(firestore)
            batches.add(batch)
        }
        val batch = batches.last()

        val firestore = batch.firestore
        firestore.e(documentRef)
        Checks.checkNotNull(data, "Provided data must not be null.")
        Checks.checkNotNull(options, "Provided options must not be null.")

        batch.prepare()

        // With merge on, parseMerge may yield a field mask; otherwise the data is parsed as a full
        // set with no mask.
        val parsed = if (options.merge) {
            firestore.g.parseMerge(data, options.mergeFields)
        } else {
            val builder = SetDataBuilder(WriteMode.Set)
            val parsedData = firestore.g.parseData(data, builder.rootContext())
            ParsedSetData(parsedData, null, Collections.unmodifiableList(builder.fieldTransforms))
        }

        batch.operations.add(
            if (parsed.fieldMask != null) {
                PatchMutation(
                    documentRef.key,
                    parsed.data,
                    parsed.fieldMask,
                    Precondition.NONE,
                    parsed.fieldTransforms
                )
            } else {
                SetMutation(documentRef.key, parsed.data, Precondition.NONE, parsed.fieldTransforms)
            }
        )

        operationCount++
    }

    /**
     * Same 400-per-batch split as delete and set.
     */
    fun update(documentRef: DocumentReference, data: Map<String, Any>) {
        if (operationCount % 400 == 0) {
            val firestore = FirebaseCollection.root()
            firestore.c()
            val batch = BatchWrapper(firestore)
            batches.add(batch)
        }
        val batch = batches.last()
        val firestore = batch.firestore

        // Parsed before e() and prepare() run, unlike set, which parses after them.
        val parsedUpdateData = firestore.g.parseUpdate(data)

        firestore.e(documentRef)
        batch.prepare()
        batch.operations
            .add(
                PatchMutation(
                    documentRef.key,
                    parsedUpdateData.data,
                    parsedUpdateData.fieldMask,
                    Precondition(null, true),
                    parsedUpdateData.fieldTransforms
                )
            )

        operationCount++
    }

}
