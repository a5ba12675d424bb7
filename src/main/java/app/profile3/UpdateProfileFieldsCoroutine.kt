/*
 * Checks and saves a profile's public fields, emitting one Response: Error for an empty userId or
 * a failed validation, otherwise Success with the repository result. A blank username is replaced
 * by one generated from the display name before saving. Being inline, the body is copied into each
 * caller.
 */
package app.profile3

import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector
import app.profile.params.SaveProfileParams
import permissions.viewmodel.ProfileParams

suspend inline fun FlowCollector<Response<*>>.updateProfileFields(params: SaveProfileParams, useCases: ProfileUseCases) {
    val tag = "updateProfile(params=$params)"
    try {
        val userId = params.userId
        if (userId.isEmpty()) {
            val msgRes = useCases.context.getString(R.string.profile_params_user_id_missing)
            emit(Response.Error(msgRes))
            return
        }

        // An empty string from validateProfileParams means the params passed; any other text is
        // emitted as the error.
        val errorMessage = useCases.validateProfileParams(
            ProfileParams(username = params.username, fullName = params.displayName, userId = userId)
        )
        if (errorMessage.isNotEmpty()) {
            emit(Response.Error(errorMessage))
            return
        }

        // Without a username, one is generated from the display name
        val paramsToUse = if (params.username.isNotEmpty()) {
            params
        } else {
            val username = useCases.generateUserName(params.displayName)
            // Validation ran on the original params, so the generated username is not validated
            // before it is saved.
            params.copy(username = username)
        }

        // Only these four fields are written; any other data in params is not sent.
        val isSuccessful = useCases.profileRepository.updateProfile(userId, mapOf(
            "photoURL" to paramsToUse.photoURL,
            "displayName" to paramsToUse.displayName,
            "username" to paramsToUse.username,
            "canSearchByUsername" to paramsToUse.canSearchByUsername,
        ))
        emit(Response.Success(isSuccessful))

    } catch (e: Exception) {
        val msg ="updateProfile FAIL: ${e.stackTraceToString()}"
        val msgRes = useCases.context.getString(R.string.there_was_a_problem_loading_your_profile)
        emit(Response.Error(msgRes))
    }
}
