/*
 * Runs the profile-related operations on top of the profile and user repositories, turning
 * repository results and exceptions into status codes or Response values. The Flow-returning
 * methods each emit exactly one Response, either Success or an error built from a string resource.
 * createUser calls validateProfileParams first, then generateUserName when no username was given,
 * and only then asks the repository to create the user. The permission update reads the signed-in
 * user's stored list, edits it, and writes it back through updateContactRequestedPhNos.
 */
package app.profile3

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import app.helpers.StringUtils
import activity.repository.ActivityRepository
import permissions.viewmodel.ProfileParams
import profile.ProfileRepository
import app.user.repository.UserRepository
import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.toLog
import app.util.logD as log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileUseCases (
    val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    val activityRepository: ActivityRepository,
    val context: Context

) {

    /** The outcome of a permission write: 200 when it was stored, 500 when it failed. */
    data class PermissionUpdate(val status: Int)

    /**
     * Adds [value] to (or, when [granted] is false, takes it out of) the signed-in user's list
     * field [field], as stored in the user's document.
     */
    suspend fun updateUserPermission(field: String, value: String, granted: Boolean): PermissionUpdate {
        val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return PermissionUpdate(500)
        val user = userRepository.findById(userId) ?: return PermissionUpdate(500)
        /**
         * Only the contacts permission field takes its starting list from contactRequestedPhNos.
         * For any other field the list starts empty, and a null stored list is treated as empty
         * too.
         */
        val current = (if (field == User.Contacts.Permission.value) user.contactRequestedPhNos else null).orEmpty()
        /**
         * Granting appends and then drops duplicates, so granting "b" to [a, b] keeps [a, b].
         * Revoking removes the value, so revoking "a" from [a, b] gives [b]. The whole edited list
         * is then written to contactRequestedPhNos.
         */
        val updated = if (granted) (current + value).distinct() else current - value
        return when (updateContactRequestedPhNos(userId, updated)) {
            is Response.Success -> PermissionUpdate(200)
            else -> PermissionUpdate(500)
        }
    }

    suspend fun updateContactRequestedPhNos (userId: String, phoneNos: List<String>): Response<Boolean> {
        log(tag = TAG, msg = "updateContactRequestedPhNos(userId:$userId, phoneNos:$phoneNos)")
        // Any exception from updateProfile becomes Response.Error carrying the stack trace text.
        // Success(true) is returned only after updateProfile returns normally.
        return try {
            val data = mapOf("contactRequestedPhNos" to phoneNos)
            profileRepository.updateProfile(userId, data)
            Response.Success(true)
        } catch (e: Exception) {
            log(tag = TAG, msg = "updateContactRequestedPhNos FAIL: ${e.stackTraceToString()}")
            Response.Error(e.stackTraceToString())
        }
    }

    suspend fun updateIsShowedHowToWidget (userId: String) {
        // A failure here is only logged, and the caller gets no result either way.
        try {
            log(tag = TAG, msg = "updateIsShowedHowToWidget()")
            profileRepository.updateProfile(userId, params = mapOf("isShowedHowToWidget" to true))
        } catch (e: Exception) {
            log(tag = TAG, msg = "updateIsShowedHowToWidget FAIL: ${e.stackTraceToString()}")
        }
        return
    }

    fun createUser(params: ProfileParams): Flow<Response<User>> = flow {
        log(tag = TAG, msg = "createUser(params=$params)")
        try {
            val msg = validateProfileParams(params)
            // validateProfileParams returns an empty string to mean the params are valid, and any
            // non-empty string is the error message shown to the user.
            if (msg.isNotEmpty()) {
                emit(Response.Error(msg))
                return@flow
            }

            var createParams = params
            // An empty username skips every username check in validation, so the name generated
            // here from fullName goes straight to createUser after generateUserName's own
            // uniqueness lookup.
            if (params.username.isEmpty()) {
                val username = generateUserName(params.fullName)
                createParams = params.copy(username = username)
            }

            val user = profileRepository.createUser(createParams)
            // A null result from the repository, with no exception thrown, is reported as the
            // generic error.
            if (user != null) {
                emit(Response.Success(user))
            } else {
                emit(Response.Error(context.getString(R.string.err_msg_something_went_wrong)))
            }
        } catch (e: Exception) {
            log(tag = TAG, msg = "createUser FAIL: ${e.stackTraceToString()}")
            emit(Response.Error(context.getString(R.string.err_msg_something_went_wrong)))
        }
    }

    fun findAllUsersRequestedToMeByPhoneNo(user: User): Flow<Response<List<User>>> = flow {
        log(tag = TAG, msg = "findAllUsersRequestedToMeByPhoneNo(user=${user.toLog()})")
        try {
            val users = profileRepository.findAllUsersRequestedToMeByPhoneNo(user)
            // Only null is an error here, so an empty list is emitted as Success.
            if (users != null) {
                emit(Response.Success(users))
            } else {
                emit(Response.Error(context.getString(R.string.err_msg_something_went_wrong)))
            }
        } catch (e: Exception) {
            log(tag = TAG, msg = "findAllUsersRequestedToMeByPhoneNo FAIL: ${e.stackTraceToString()}")
            emit(Response.Error(context.getString(R.string.err_msg_something_went_wrong)))
        }
    }

    suspend fun validateProfileParams(params: ProfileParams): String {
        log(tag = TAG, msg = "validateProfileParams(params=$params)")
        return when {
            // The checks run in order and the first match wins. A full name over 24 characters
            // after trimming fails before the username is looked at. With a non-empty username,
            // "Ab" fails the character check, "123" fails the all-digits check, and "ab_1" goes on
            // to the existence lookup.
            params.fullName.trim().length > 24 -> context.getString(R.string.err_msg_full_name_too_long)
            params.username.isEmpty() -> ""
            params.username.contains(Regex("[^a-z0-9_.]")) -> context.getString(R.string.err_msg_username_invalid)
            params.username.contains(Regex("^\\d+$")) -> context.getString(R.string.err_msg_username_cannot_be_all_digits)
            params.username.length > 24 -> context.getString(R.string.err_msg_username_too_long)
            else -> {
                // Check username exists or not
                userRepository.findByUserName(params.username, canSearchByUsername = true)
                    ?.let { user ->
                        if (user.username.isNotEmpty() && (params.userId.isEmpty() || params.userId != user.id)) {
                            return context.getString(R.string.err_username_exist)
                        }
                    }

                ""
            }
        }
    }

    suspend fun generateUserName(displayName: String) : String {
        log(tag = TAG, msg = "generateUserName(displayName:$displayName)")
        val username = StringUtils.generateUserName3(displayName)
        val user = userRepository.findByUserName(username, canSearchByUsername = true)
        // When the generated name is already used, the method calls itself with the same
        // displayName and keeps going until the lookup finds no user.
        return if (user == null) {
            username
        } else {
            log(tag = TAG, msg = "Exist username of '$username' => Regenerate")
            generateUserName(displayName)
        }
    }

    companion object {
        private const val TAG = "ProfileUseCases"
    }
}
