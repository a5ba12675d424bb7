/*
 * Passes newData unchanged to profileRepository.updateProfile and emits Success with its result;
 * userId is not checked here, and any exception becomes a generic localized Error.
 */
package app.profile3

import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Response<*>>.updateProfile(useCases : ProfileUseCases, userId: String, newData: Map<String, Any>) {
    try {

        val isSuccessful = useCases.profileRepository.updateProfile(userId, newData)
        emit(Response.Success(isSuccessful))
    } catch (e: Exception) {
        val msg ="updateProfile FAIL: ${e.stackTraceToString()}"
        val msgRes = useCases.context.getString(R.string.there_was_a_problem_loading_your_profile)
        emit(Response.Error(msgRes))
    }
}
