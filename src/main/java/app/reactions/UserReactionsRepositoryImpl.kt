/*
 * Implements the reaction repository on Firestore, where each user's reaction to a photo is one
 * document in that user's reaction subcollection, keyed by the photo id. Reaction chunks are
 * streamed live through a snapshot listener that sends one full initial map and then per-document
 * changes. Paging of users who reacted to a photo takes two steps: getPhotoReactedUsersQuery
 * builds a collection-group query, and loadReactedUsersPages runs a given query once. Create and
 * delete catch every exception, log it and report it only as a false result.
 */
package app.reactions

import app.friend.data.logError
import app.helpers.FirebaseHelpers
import logging.AppLogger.log
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.UserReaction
import com.jalvivio.belrara.data.model.UserReactionChunk
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import java.util.concurrent.atomic.AtomicBoolean

class UserReactionsRepositoryImpl : UserReactionsRepository {

    override suspend fun removeUserReaction2(userId: String, photoId: String): Boolean {
        val TAG = "UserReactionsRepositoryImpl"
        val msg = "removeUserReaction()"
        try {
            log(TAG, msg)
            // The document id is the photo id, so this removes the user's single reaction to that
            // photo; any exception, such as a network or permission failure, ends in false.
            FirebaseCollection.subUserReactions(userId).document(photoId).delete().await()
            return true

        } catch (ex: Exception) {
            log(TAG, "Error saving record ${ex.stackTraceToString()}")
        }
        return false
    }

    override fun observeUserReactions(userId: String) =
        callbackFlow<ResourceListener<UserReactionChunk>> {
            val TAG = "UserReactionsRepositoryImpl"

            log(TAG, "subscribeUserReactions(userID=$userId)")

            val ref = FirebaseCollection.subUserReactionChunks(userId)

            // Separates the first non-null snapshot, which is sent whole as initial data, from
            // later snapshots, which are sent only as per-document changes.
            var isReady = AtomicBoolean(false)
            val listener = ref.addSnapshotListener(object :
                com.google.firebase.firestore.EventListener<QuerySnapshot> {
                override fun onEvent(
                    value: QuerySnapshot?,
                    error: FirebaseFirestoreException?
                ) {
                    // An error is sent as an event but does not close the flow, so the collector
                    // decides whether to keep listening.
                    if (error != null) {
                        trySend(
                            ResourceListener.Error(
                                error.stackTraceToString()
                            )
                        )
                        return
                    }
                    if (value != null) {
                        // Ready is always sent before InitDictData; chunks that FirebaseHelpers
                        // cannot convert are left out of the map, so three documents with one
                        // failed conversion give a two-entry map.
                        if (!isReady.get()) {
                            trySend(ResourceListener.Ready())
                            isReady.set(true)

                            // Keyed by document id
                            val initList =
                                value.documents.mapNotNull { doc ->
                                    FirebaseHelpers.toUserReactionChunk(doc)?.let { doc.id to it }
                                }
                                    .toMap()

                            trySend(ResourceListener.InitDictData(initList))
                        } else {
                            // Only changes since the previous snapshot are walked here; each
                            // change whose document converts is forwarded as Added, Modified or
                            // Removed, and a Removed event carries the chunk as it was in the
                            // removed document.
                            for (dc in value.documentChanges) {
                                log(
                                    TAG,
                                    "subscribeUserReactions found new change: type: ${dc.type}"
                                )
                                when (dc.type) {
                                    DocumentChange.Type.ADDED ->
                                        FirebaseHelpers.toUserReactionChunk(dc.document)?.let {
                                            trySend(
                                                ResourceListener.Added(it)
                                            )
                                        }
                                    DocumentChange.Type.MODIFIED ->
                                        FirebaseHelpers.toUserReactionChunk(dc.document)?.let {
                                            trySend(
                                                ResourceListener.Modified(it)
                                            )
                                        }
                                    DocumentChange.Type.REMOVED ->
                                        FirebaseHelpers.toUserReactionChunk(dc.document)?.let {
                                            trySend(
                                                ResourceListener.Removed(it)
                                            )
                                        }
                                }
                            }
                        }
                    }
                }
            })

            // Finally, remember to remove the listener when flow is canceled!
            awaitClose { listener.remove() }
        }

    override suspend fun createUserReaction2(userId:String, photoId:String, userReaction: UserReaction):Boolean{
        val TAG = "UserReactionsRepositoryImpl"
        val msg = "createUserReaction()"
        try {
            log(TAG, msg)
            // set replaces any earlier reaction document for the same user and photo, so calling
            // this twice leaves only the latest reaction.
            FirebaseCollection.subUserReactions(userId).document(photoId)
                .set(userReaction.toFirebaseData()).await()
            return true
        } catch (ex: Exception) {
            log(TAG, "Error saving record ${ex.stackTraceToString()}")
        }
        return false
    }

    /**
     * Fetches once instead of listening; the flow emits either IsEmpty, or GotLastDocSnap followed
     * by DoneWithRecordsList, or Error if the fetch or parsing throws.
     */
    override fun loadReactedUsersPages(firebaseRef: Query) = flow<ResponseLoadDBRecords<Any>> {
        val TAG = "UserReactionsRepositoryImpl"
        val msg = "loadReactedUsersOfPhotoPagination"
        try {
            log(TAG, msg)
            val users = firebaseRef.get().await()

            if (users.documents.isEmpty()) {
                log(TAG, " $msg is Empty")
                emit(ResponseLoadDBRecords.IsEmpty())
                return@flow
            } else {
                // The last document of this result is emitted before the records; for a
                // ten-document result it is the tenth document.
                users.documents.last().let {
                    emit(ResponseLoadDBRecords.GotLastDocSnap(it))
                }

                val photoReactedUsersList = arrayListOf<UserReaction>()
                users.documents.forEach {
                    it?.let { itStorage ->
                        log(TAG, "$msg Got Document of UserActions")

                        // The stored id is replaced by the document id; documents that toObject
                        // maps to null are skipped, so the list can be shorter than the result.
                        itStorage.toObject(UserReaction::class.java)?.copy(id =  itStorage.id)
                            ?.let { s ->
                                photoReactedUsersList.add(s)
                            }
                    }
                }
                emit(ResponseLoadDBRecords.DoneWithRecordsList(photoReactedUsersList))
                return@flow
            }
        } catch (e: Exception) {
            log(TAG, "$msg Error getting documents ${e.stackTraceToString()}")
            emit(ResponseLoadDBRecords.Error("$msg Error getting documents"))
        }
    }

    /**
     * Only builds the query without fetching anything; a failure while building it is logged and
     * turned into null, which callers must handle.
     */
    override fun getPhotoReactedUsersQuery(photoId: String): Query? {
        val TAG = "UserReactionsRepositoryImpl"
        val msg = "getPhotoReactedUsersQueryRef"
        return try {
            log(TAG, msg)
            // The collection-group query spans every user's reaction subcollection, keeps
            // documents whose photoId field equals the given id, and orders them by createdAt,
            // newest first.
            FirebaseCollection.subUserReactionsCollectionGroup()
                .whereEqualTo("photoId", photoId).orderBy("createdAt", Query.Direction.DESCENDING)
        } catch (ex: Exception) {
            logError(ex, TAG, msg)
            null
        }
    }

}
