/*
 * Emits one Response for saving notification preferences: an Error when userId is empty, otherwise
 * Success wrapping what profileRepository.updateProfile returns after writing six fields in one
 * map. isSkip is stored under "skipNotificationSendPhoto" and skipDailyChallenge under
 * "skipNotificationDailyChallenge".
 */
package app.profile3

import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Response<*>>.updateProfileNotificationSetting(
    userId: String,
    isSkip: Boolean,
    useCases: ProfileUseCases,
    skipDailyChallenge: Boolean,
    whatsUpNotification: String,
    newFollowersNotification: String,
    commentsNotification: String,
    reactionsNotification: String
) {
    val tag = "updateProfileSkipNotification(userId=$userId,isSkip=$isSkip)"
    try {

        // Returning here means no repository write happens and the collector sees exactly one
        // Error.
        if (userId.isEmpty()) {
            emit(Response.Error(useCases.context.getString(R.string.profile_params_user_id_missing)))
            return
        }

        // The four notification strings are written as given, with no check, so an empty string is
        // stored as is.
        val isSuccessful = useCases.profileRepository.updateProfile(userId, mapOf(
            "skipNotificationSendPhoto" to isSkip,
            "skipNotificationDailyChallenge" to skipDailyChallenge,
            "whatsUpNotification" to whatsUpNotification,
            "newFollowersNotification" to newFollowersNotification,
            "commentsNotification" to commentsNotification,
            "reactionsNotification" to reactionsNotification
        ))
        emit(Response.Success(isSuccessful))

    } catch (e: Exception) {
        val msg ="updateProfileAvatar FAIL: ${e.stackTraceToString()}"
        // Any exception inside the try becomes this generic localized Error instead of reaching
        // the caller.
        val msgRes = useCases.context.getString(R.string.there_was_a_problem_loading_your_profile)
        emit(Response.Error(msgRes))
    }
}
