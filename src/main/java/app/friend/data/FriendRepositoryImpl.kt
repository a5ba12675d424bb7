/*
 * Keeps a two-sided friend relationship in Firestore, where each pair of users has one document
 * under each user's friends collection, keyed by the other user's id. doToggleFollow reads the
 * caller's side through getCurrentUserFollowWithRelationship, then creates a request
 * (setFriendForUsers2), accepts it (setFriendForUsers3), turns a friendship back into a one-way
 * request (doUnFollow) or deletes both documents (deleteFriendRecord). Blocking goes from
 * blockUser or unblockUser through setBlockFromUserToUser to doBlockUser or doUnBlockUser. These
 * set isBlocked on the caller's side and isBlockedByTheir on the other side. Most failures are
 * logged and swallowed, but a failed read in getCurrentUserFollowWithRelationship is rethrown.
 */
package app.friend.data

import firestore.FireStoreBatchHelper as FirestoreBatchHelper
import app.helpers.FirebaseHelpers
import com.google.firebase.firestore.SetOptions
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.FollowResponseType
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.followsCount
import com.jalvivio.belrara.data.model.toLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The public suspend methods run their Firestore work on this injected dispatcher, except
 * deleteFriendRecord, which runs in the caller's context.
 */
class FriendRepositoryImpl(private val dispatcher: CoroutineDispatcher) : FriendRepository {
    private val tag = "FriendRepositoryImpl"

    /**
     * Toggles based on the caller's own record for toUser: no record creates a request, "received"
     * accepts it, "friend" unfollows, and any other type ("sent", "unknown") deletes both
     * sides.
     */
    override suspend fun doToggleFollow(fromUser: User, toUser: User): FollowResponseType = withContext(dispatcher) {
        tag.ld{"doFollow(toUser:${toUser.toLog()})"}

        // A failed read throws; an unparsable document also comes back as null, so it is handled as
        // "not followed" and a new request is written.
        val followed = getCurrentUserFollowWithRelationship(fromUser.id, toUser.id)
        if (followed == null) {
            // new User not Followed; each side may follow at most 50000 users
           if(fromUser.followsCount() >=50000){
                // The caller's count is checked first, so if both users are at 50000 the result is
                // ERROR_REACHED_MAX_MY_SIDE.
                return@withContext FollowResponseType.ERROR_REACHED_MAX_MY_SIDE
            }else if(toUser.followsCount() >=50000){
                return@withContext FollowResponseType.ERROR_REACHED_MAX_THEIR_SIDE
            }

            tag.ld { "doFollowNewUser(toUser=${toUser.toLog()})" }
            withContext(dispatcher) {
                setFriendForUsers2(fromUser,toUser)
            }
            return@withContext FollowResponseType.FOLLOWED_NEW
        } else {
            if (followed.friendRequestType == "received") {
                withContext(dispatcher) {
                    // The arguments are swapped: toUser's record of the caller becomes "friend"
                    // first, and then the caller's own record of toUser becomes "friend" with
                    // isNewRequest set to true.
                    setFriendForUsers3(toUser,fromUser)
                }

                // followed | previous friend request received
                return@withContext FollowResponseType.FOLLOWED_BACK
            }else	if (followed.friendRequestType == "friend") {
                withContext(dispatcher) {
                    doUnFollow(fromUser,toUser)
                }

                return@withContext FollowResponseType.UNFOLLOW_FROM_FRIEND
            }else{
                withContext(dispatcher) {
                    // Both documents of the pair are deleted, so the argument order does not
                    // change the result. For "sent" this cancels the caller's pending request.
                    deleteFriendRecord(toUser,fromUser)
                }
                // friend request canceled
                // already followed
                return@withContext FollowResponseType.REMOVED_RELATIONSHIP
            }
        }
    }

    /**
     * Both deletes go into one batch. The method returns true when nothing throws while the batch
     * is built and committed, and false after logging an exception.
     */
    override suspend fun deleteFriendRecord(fromUser: User, toUser: User): Boolean {
        try {
            "deleteFriendRecord(fromUser:${fromUser.toLog()},toUser:${toUser.toLog()})".ld()
            val batch = FirestoreBatchHelper()
            val docRef = FirebaseCollection.friends(fromUser.id).document(toUser.id)
            batch.delete(docRef)
            val docRef2 = FirebaseCollection.friends(toUser.id).document(fromUser.id)
            batch.delete(docRef2)

            batch.commit()
            return true
        } catch (e: Exception) {
            e.le()
            return false
        }

    }

    /**
     * Only the current user's side is touched, one update per id with no batch. An empty list
     * writes nothing, and an exception thrown while an update is issued skips the remaining ids.
     */
    override suspend fun resetIsNewRequestBadges(currentUserId: String, friendIds: List<String>) {
        "resetIsNewRequestBadges(currentUser:$currentUserId".ld()

        withContext(dispatcher) {
            try {
                friendIds.forEach {
                    FirebaseCollection.friends(currentUserId).document(it)
                        .update("isNewRequest", false)
                }

            } catch (e: Exception) {
                e.le()
            }
        }
    }

    /**
     * A missing document gives null. A read failure is logged and rethrown, so doToggleFollow
     * fails with it. A snapshot that fails to convert is logged and also gives null.
     */
    override suspend fun getCurrentUserFollowWithRelationship(fromUserId: String, toUserId: String): User? =
        withContext(dispatcher) {
            val snapshot = try {
                "getCurrentUserFollowWithRelationship".ld()
                FirebaseCollection.friends(fromUserId).document(toUserId).get().await()
            } catch (e: Exception) {
                e.le()
                throw e
            }

            try {
                if (snapshot.exists()) {
                    return@withContext FirebaseHelpers.toUser(snapshot)
                } else
                    return@withContext null
            } catch (e: Exception) {
                e.le()
            }
            return@withContext null
        }

    override suspend fun blockUser(fromUser: User, toUser: User) {
        withContext(dispatcher) {
            setBlockFromUserToUser(fromUser, toUser, true)
        }
    }

    override suspend fun unblockUser(fromUser: User, toUser: User) {
        withContext(dispatcher) {
            setBlockFromUserToUser(fromUser, toUser, false)
        }
    }

    /**
     * The helpers receive copies of both users. doBlockUser changes flags only on its own further
     * copies.
     */
    private suspend fun setBlockFromUserToUser(fromUser: User, toUser: User, isBlocked: Boolean) {
        try {
            val fromUser =fromUser.copy()
            val toUser = toUser.copy()

            "setBlockFromUserToUser(fromUser:${fromUser.toLog()}, toUser:${toUser.toLog()}),isBlocked:$isBlocked".ld()
                // Exceptions from either branch end here. Both helpers also catch their own, so
                // block and unblock do not throw to callers.
                if (isBlocked)
                    doBlockUser(fromUser, toUser)
                else
                    doUnBlockUser(fromUser, toUser)
        } catch (e: Exception) {
            e.le()
        }
    }

    /**
     * Writes both sides in one batch: the caller's record of the other user becomes "sent" and the
     * other user's record of the caller "received". Merge keeps any fields the documents already have.
     */
    private suspend fun setFriendForUsers2(fromUser: User, toUser: User) {
        "setFriendForUsers${fromUser.toLog()})".ld()
        val batch = FirestoreBatchHelper()

        val docRef = FirebaseCollection.friends(fromUser.id).document(toUser.id)
        // The document under fromUser describes toUser. For example, when A requests B,
        // friends(A)/B holds B's profile as "sent" and friends(B)/A holds A's profile as
        // "received".
        val friendModel1 = makeFriendModel(toUser, "unknown")
            .copy(friendRequestType = "sent")

        batch.set(
            docRef,
            friendModel1
                .toFirebaseData(),
            SetOptions.merge()
        )

        val docRef2 = FirebaseCollection.friends(toUser.id).document(fromUser.id)
        val friendModel2 = makeFriendModel(fromUser, "unknown").copy(friendRequestType = "received")

        batch.set(
            docRef2,
            friendModel2.toFirebaseData(),
            SetOptions.merge(),
        )

        batch.commit()
    }

    // Unfollowing a friend leaves toUser following fromUser: toUser's side becomes "sent" and
    // fromUser's side "received", as after a request from toUser.
    private suspend fun doUnFollow(fromUser: User, toUser: User) = setFriendForUsers2(toUser, fromUser)

    /**
     * The two updates are separate writes, not a batch. If the first fails, the method logs and
     * returns before the second, so the sides are left untouched on the second document. A
     * Firestore update also fails when its document does not exist.
     */
    private suspend fun setFriendForUsers3(fromUser: User, toUser: User) {
        try {
            "setFriendForUsers(fromUser:${fromUser.toLog()},toUser:${toUser.toLog()})".ld()
            val docRef = FirebaseCollection.friends(fromUser.id).document(toUser.id)
            // This is the side of the user who sent the request. Only its type changes.
            docRef.update("friendRequestType", "friend").await()
        } catch (e: Exception) {
            e.le()
            return
        }

        try {
            // isNewRequest is raised only on the accepting caller's record of the requester.
            val map = mapOf("friendRequestType" to "friend", "isNewRequest" to true)
            val docRef2 = FirebaseCollection.friends(toUser.id).document(fromUser.id)
            docRef2.update(map).await()
        } catch (e: Exception) {
            e.le()
        }
    }

    /**
     * Existence is checked only on the caller's side, and that one read decides whether both
     * documents are created or both are updated.
     */
    private suspend fun doBlockUser(fromUser: User, toUser: User) {
        try {
            "doBlockUser".ld()
            val batch = FirestoreBatchHelper()
            val snapshot =
                FirebaseCollection.friends(fromUser.id).document(toUser.id).get().await()

            val docRef = FirebaseCollection.friends(fromUser.id).document(toUser.id)
            val docRef2 = FirebaseCollection.friends(toUser.id).document(fromUser.id)

            if (!snapshot.exists()) {
                // With no record yet, both documents are created with type "unknown". The caller's
                // record of toUser gets isBlocked = true, and toUser's record of the caller gets
                // isBlockedByTheir = true. doUnBlockUser later uses "unknown" to recognise a
                // block-only pair.
                val fromUser = fromUser.copy(isBlockedByTheir = true)
                val toUser = toUser.copy(isBlocked = true)

                val friendModel1 = makeFriendModel(fromUser, "unknown")

                val friendModel2 = makeFriendModel(toUser, "unknown")

                // Each document holds the other user's profile: friendModel2 (toUser) goes under
                // the caller and friendModel1 (the caller) goes under toUser.
                batch.set(
                    docRef,
                    friendModel2.toFirebaseData(),
                    SetOptions.merge()
                )

                batch.set(
                    docRef2,
                    friendModel1.toFirebaseData(),
                    SetOptions.merge()
                )
            } else {
                // When the records exist, only the two flags change, so the type and the profile
                // fields are kept. If the other side's document is missing, the batch update fails
                // and the exception is logged.
                val map1 = mapOf("isBlocked" to true)
                batch.update(docRef, map1)

                val map2 = mapOf("isBlockedByTheir" to true)
                batch.update(docRef2, map2)
            }

            batch.commit()
        } catch (e: Exception) {
            e.le()
        }
    }

    private suspend fun doUnBlockUser(fromUser: User, toUser: User) {
        try {
            "doUnBlockUser".ld()
            val snapshot =
                FirebaseCollection.friends(fromUser.id).document(toUser.id).get().await()
            // When there is no record, or it cannot be converted, there is nothing to unblock and
            // the method returns without writing.
            if (!snapshot.exists()) return

            val friendModel = FirebaseHelpers.toUser(snapshot)
            if (friendModel == null) return

            // A pair that exists only because of a block is removed entirely. For example, if A
            // blocked B with no prior request, unblocking deletes both documents instead of
            // leaving empty "unknown" records.
            if (friendModel.friendRequestType == "unknown") {
                deleteFriendRecord(fromUser, toUser)
                return
            }

            val batch = FirestoreBatchHelper()
            val docRef = FirebaseCollection.friends(fromUser.id).document(toUser.id)

            // Pairs with a real relationship ("sent", "received", "friend") keep their documents,
            // and only the block flags are cleared on both sides.
            val map1 = mapOf("isBlocked" to false)
            batch.update(docRef, map1)

            val docRef2 = FirebaseCollection.friends(toUser.id).document(fromUser.id)
            val map2 = mapOf("isBlockedByTheir" to false)
            batch.update(docRef2, map2)

            batch.commit()
        } catch (e: Exception) {
            e.le()
        }
    }

    /**
     * Builds the stored profile of the user passed in, not of the document's owner. The block
     * flags are copied from that User, id is left empty, and createdAt is the current epoch
     * milliseconds as a Double.
     */
    private fun makeFriendModel(fromUser: User, requestType: String): Friend {
        "makeFriendModel()".ld()
        return Friend(
            id = "",
            displayName = fromUser.displayName,
            username = fromUser.username,
            phNo = fromUser.phNo,
            phNoArray = fromUser.phNoArray,
            photoURL = fromUser.photoURL,
            friendRequestType = requestType,
            isBlocked = fromUser.isBlocked,
            isBlockedByTheir = fromUser.isBlockedByTheir,
            createdAt = System.currentTimeMillis().toDouble()
        )
    }
}
