/*
 * Groups delete, set and update writes into Firestore WriteBatch objects and commits them one
 * batch at a time. Each write method opens a new batch when operationCount is a multiple of 400,
 * so each batch holds at most 400 mutations. It then validates the reference, checks that the
 * newest batch is uncommitted and appends a mutation to it. commit sends the batches in creation
 * order, awaiting each write before starting the next. A failed batch is logged to analytics and
 * does not stop later ones, so some batches can land while others fail.
 */
package firestore

import app.tracking.AnalyticsTracker

import com.google.firebase.firestore.WriteBatch
import com.google.firebase.firestore.SetOptions

import com.google.firebase.firestore.core.UserData.ParseAccumulator
import com.google.firebase.firestore.core.UserData.ParsedSetData
import com.google.firebase.firestore.core.UserData.Source

import com.google.firebase.firestore.model.mutation.Precondition
import mutation.SetMutation
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.firestore.model.mutation.DeleteMutation

import kotlinx.coroutines.tasks.await

import com.google.firebase.firestore.util.Preconditions

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentReference
import com.jalvivio.belrara.constants.FirebaseCollection

import java.util.Collections

import org.json.JSONException
import org.json.JSONObject

/**
 * Spreads writes across several WriteBatch instances, starting a new one every 400 operations.
 */
class FireStoreBatchHelper {
    /**
     * Counts writes across all batches and is never reset. The 401st write sees 400 here and opens
     * the second batch.
     */
    var operationCount = 0

    /**
     * Batches in creation order; writes always go to the last one.
     */
    val batches = ArrayList<WriteBatch>()

    @Throws(JSONException::class)
    suspend fun commit() {
        for (batch in batches) {
            try {
                // Marking the batch committed before writing means it cannot be sent twice, even
                // if the write fails.
                batch.verifyNotCommitted()
                batch.committed = true

                //Check if there is at least one write to commit
                val task = if (batch.mutations.isNotEmpty()) {
                    batch.firestore.client.write(batch.mutations)
                } else {
                    Tasks.forResult(null)
                }
                // Suspends until this batch finishes, so batches never overlap.
                task.await()
            } catch (e: Exception) {
                // Catching here lets commit go on to the remaining batches.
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
        if (operationCount % 400 == 0) {
            val firestore = FirebaseCollection.root()
            firestore.ensureClientConfigured()
            val batch = WriteBatch(firestore)
            batches.add(batch)
        }
        val currentBatch = batches.last()
        currentBatch.firestore.validateReference(documentRef)
        currentBatch.verifyNotCommitted()
        // With Precondition.NONE, deleting a missing document is not rejected.
        currentBatch.mutations.add(DeleteMutation(documentRef.key, Precondition.NONE))

        // Counted only after the mutation is added, so a write that throws leaves the count
        // unchanged.
        operationCount++
    }

    fun set(documentRef: DocumentReference, data: Any, options: SetOptions) {
        if (operationCount % 400 == 0) {
            val firestore = FirebaseCollection.root()
            firestore.ensureClientConfigured()
            val batch = WriteBatch(firestore)
            batches.add(batch)
        }
        val batch = batches.last()

        val firestore = batch.firestore
        firestore.validateReference(documentRef)
        Preconditions.checkNotNull(data, "Provided data must not be null.")
        Preconditions.checkNotNull(options, "Provided options must not be null.")

        batch.verifyNotCommitted()

        // A merge uses the field mask from options, while a plain set parses the whole object with
        // no mask.
        val parsed = if (options.merge) {
            firestore.userDataReader.parseMergeData(data, options.fieldMask)
        } else {
            val builder = ParseAccumulator(Source.Set)
            val parsedData = firestore.userDataReader.convertAndParseDocumentData(data, builder.rootContext())
            ParsedSetData(parsedData, null, Collections.unmodifiableList(builder.fieldTransforms))
        }

        batch.mutations.add(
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

    fun update(documentRef: DocumentReference, data: Map<String, Any>) {
        if (operationCount % 400 == 0) {
            val firestore = FirebaseCollection.root()
            firestore.ensureClientConfigured()
            val batch = WriteBatch(firestore)
            batches.add(batch)
        }
        val batch = batches.last()
        val firestore = batch.firestore

        // Parsed before validateReference() and verifyNotCommitted() run, unlike set, which parses
        // after them.
        val parsedUpdateData = firestore.userDataReader.parseUpdateData(data)

        firestore.validateReference(documentRef)
        batch.verifyNotCommitted()
        batch.mutations
            .add(
                PatchMutation(
                    documentRef.key,
                    parsedUpdateData.data,
                    parsedUpdateData.fieldMask,
                    Precondition.exists(true),
                    parsedUpdateData.fieldTransforms
                )
            )

        operationCount++
    }

}
