/*
 * Creates, updates, deletes and watches user profile documents in the Firestore users collection,
 * keyed by the Firebase Auth uid, and uploads avatar bitmaps. Each suspend method switches to
 * Dispatchers.IO, awaits its Firebase task, and turns any caught exception into a logged null or
 * false result. The auth field must be assigned before createUser or uploadAvatar runs, since both
 * read the signed-in user from it. Phone variants stored by createUser are the values
 * findAllUsersRequestedToMeByPhoneNo later matches against other users' contactRequestedPhNos.
 */
package profile

import android.graphics.Bitmap
import app.friend.data.logError
import com.google.firebase.auth.FirebaseAuth
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.constants.countriesList
import com.jalvivio.belrara.data.model.User
import app.helpers.FirebaseHelpers
import app.helpers.PhoneInfo
import app.util.logD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import permissions.viewmodel.ProfileParams

class ProfileRepositoryImpl : ProfileRepository {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var auth: FirebaseAuth

    override suspend fun createUser(params: ProfileParams): User? {
        val tag = "ProfileRepositoryImpl"
        val msg = "createUser(params=$params)"
        logD(tag, msg)
        return withContext(Dispatchers.IO) {
            val currentUid = auth.currentUser?.uid
            logD("createUser", "User: $currentUid")

            if (currentUid?.isBlank()!!) {
                // A blank uid leaves nothing to store; stop the running coroutine.
                currentCoroutineContext().cancel(null)
                return@withContext null
            }

            val phone = auth.currentUser?.phoneNumber ?: ""
            // Split the number into country code and local part and build the lookup variants.
            val phoneInfo = if (phone == "") PhoneInfo("", "", emptyList()) else {
                var phoneNo = ""
                var code = ""
                countriesList.forEach {
                    // Every country is tested and later matches overwrite earlier ones, so the
                    // last matching code in countriesList wins; if none matches, code and phoneNo
                    // stay empty.
                    if ("^\\+${it.code}".toRegex().containsMatchIn(phone)) {
                        code = it.code
                        // Skips the leading plus and the code, e.g. "+441234" with code "44" gives
                        // phoneNo "1234".
                        phoneNo = phone.substring(code.length + 1, phone.length)
                    }
                }
                // For code "44" and phoneNo "1234" the variants are "+441234", "+4401234",
                // "441234", "4401234", "01234" and "1234", covering the usual ways a contact might
                // have saved the number.
                PhoneInfo(
                    phoneNo, code, listOf(
                        "+$code$phoneNo",
                        "+${code}0$phoneNo",
                        "$code$phoneNo",
                        "${code}0$phoneNo",
                        "0$phoneNo",
                        phoneNo
                    )
                )
            }
            // The uid is used both as the document id and as the id and uid fields; createdAt is
            // epoch milliseconds stored as a Double.
            val user = User(
                id = currentUid,
                provider = params.loginMethod,
                uid = currentUid,
                username = params.username,
                displayName = params.fullName,
                phNo = phoneInfo.phoneNo,
                phNoArray = phoneInfo.phNoArray,
                photoURL = params.profilePicLink,
                os = params.platform,
                canSearchByUsername = params.acceptsSearchByUsername,
                createdAt = System.currentTimeMillis().toDouble(),
            )
            try {
                // set without merge replaces any existing document at this uid rather than adding
                // to it.
                FirebaseCollection.users().document(currentUid).set(
                    user.toFirebaseData()
                ).await()
                return@withContext user
            } catch (e: Exception) {
                logError(e, tag)
                return@withContext null
            }
        }
    }

    override suspend fun updateProfile(userId: String, params: Map<String, Any>): Boolean {
        val tag = "ProfileRepositoryImpl"
        val msg = "updateProfile(userId=$userId,params=$params)"
        logD(tag, msg)
        return withContext(Dispatchers.IO) {
            try {
                // Only the keys in params change; Firestore's update fails when the document does
                // not exist, which yields false here.
                FirebaseCollection.users().document(userId).update(params).await()
                return@withContext true
            } catch (e: Exception) {
                logError(e, tag)
                return@withContext false
            }
        }
    }

    override suspend fun deleteAccount(userUid: String): Boolean {
        val tag = "ProfileRepositoryImpl"
        val msg = "deleteAccount(userUid=$userUid)"
        logD(tag, msg)
        return withContext(Dispatchers.IO) {
            try {
                // Removes only the profile document, not the Firebase Auth account.
                FirebaseCollection.users().document(userUid).delete().await()
                return@withContext true
            } catch (e: Exception) {
                logError(e, tag)
                return@withContext false
            }
        }
    }

    override suspend fun findAllUsersRequestedToMeByPhoneNo(user: User): List<User>? {
        val tag = "ProfileRepositoryImpl"
        val msg = "findAllUsersRequestedToMeByPhoneNo"
        logD(tag, msg)
        return withContext(Dispatchers.IO) {
            try {
                val phNoArray = user.phNoArray
                // Null, not an empty list, signals that the user has no phone variants or that the
                // query failed.
                if (phNoArray.isNullOrEmpty()) return@withContext null
                val allUsers = mutableListOf<User>()
                val firebaseUserList =
                    FirebaseCollection.users().whereArrayContainsAny("contactRequestedPhNos", phNoArray).get().await()
                for (firebaseUser in firebaseUserList) {
                    // Documents that toUser cannot convert are skipped instead of failing the
                    // whole list.
                    val user = FirebaseHelpers.toUser(firebaseUser) ?: continue
                    allUsers.add(user)
                }
                return@withContext allUsers
            } catch (e: Exception) {
                logError(e, tag)
                return@withContext null
            }
        }
    }

    override suspend fun uploadAvatar(imageBitmap: Bitmap): String? {
        val tag = "ProfileRepositoryImpl"
        val msg = "uploadAvatar(imageBitmap=$imageBitmap)"
        logD(tag, msg)
        return withContext(Dispatchers.IO) {
            val userUid = auth.currentUser?.uid
            logD(tag, "UploadAvatar $userUid")
            // Without a signed-in user this returns an empty string, unlike the null that a failed
            // conversion or query yields elsewhere.
            if (userUid.isNullOrEmpty()) return@withContext ""

            val profileUrl = FirebaseHelpers.uploadBitmap(imageBitmap, userUid)
            return@withContext profileUrl
        }
    }

    override fun subscribeUserProfile(userId: String): Flow<Resource<User>> = callbackFlow {
        // Loading is emitted before the listener is attached, so collectors see it first.
        trySend(Resource.Loading())
        val listener = FirebaseCollection.users().document(userId).addSnapshotListener { snapshot, error ->
            error?.let {
                logError(it, "ProfileRepositoryImpl")
                // Errors are only logged; the flow stays open and emits nothing for that event.
                return@addSnapshotListener
            }
            snapshot?.let {
                val user = FirebaseHelpers.toUser(it)
                trySend(Resource.Success(user))
            }
        }
        // Suspends until the collector cancels, then removes the listener so Firestore stops
        // pushing snapshots.
        awaitClose { listener.remove() }
    }
}
