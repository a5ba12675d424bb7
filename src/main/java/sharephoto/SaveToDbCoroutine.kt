/*
 * Builds one shared-photo record from the current share screen state and the sender, then saves it
 * and reports the result. Location data, sender flags, challenge fields and the request time are
 * layered onto the record step by step through copies, so later steps overwrite earlier ones. The
 * finished record goes to the view model's save flow, and each emitted response is routed to the
 * success or failure callback.
 */
package sharephoto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.CoordinatesModel
import com.jalvivio.belrara.data.model.LocationDetailsModel
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.isSkipNotificationSendPhoto
import java.util.Locale

/**
 * Holds the upload results (storage paths and optional media URLs) for one share; invoking it
 * performs a single save.
 */
internal class SaveToDbCoroutine(
    private val viewModel: SharePhotoScreenBaseViewModel,
    private val user: User,
    private val filePath: String,
    private val title: String,
    private val thumbPath: String,
    private val fileName: String,
    private val description: String,
    private val videoURL: String = "",
    private val gifURL: String = "",
    private val realSecondImageURL: String = "",
) {
    /**
     * The scope is only passed on to the success and failure callbacks; the save flow itself is
     * collected in the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.state.value
        val coordinates: CoordinatesModel?
        val geohash: String?
        val locationDetails: LocationDetailsModel?
        val locale: String?
        val locationDetailsLocalize: LocationDetailsModel?
        if (uiState.isSelectedLocationForShare) {
            // Coordinates are set only when both lat and lng are present; a lone latitude yields
            // no coordinates at all.
            coordinates = if (uiState.lat != null && uiState.lng != null) {
                CoordinatesModel(
                    lat = uiState.lat.toDouble(),
                    lng = uiState.lng.toDouble()
                )
            } else {
                null
            }
            geohash = uiState.geohash
            locationDetails = uiState.locationDetails
            // Language code of the device's default locale at save time, for example "en", saved
            // next to the localized location details.
            locale = Locale.getDefault().language
            locationDetailsLocalize = uiState.locationDetailsLocalize
        } else {
            coordinates = null
            geohash = null
            locationDetails = null
            locale = null
            locationDetailsLocalize = null
        }
        val targetUsers = viewModel.getSelectedUserIds()
        // An empty display name falls back to the username, for example "" and "sam" gives "sam".
        val displayNameOrUsername = user.displayName.ifEmpty { user.username }
        val userPhotoURL = user.photoURL ?: ""

        // Replying to users' requests while the target is "me" upgrades the target to
        // "specify-friends"; any other type passes through unchanged.
        val validSendTo =
            if (uiState.sendToType == "me" && uiState.replyingWhatsUpOfUsers.isNotEmpty()) "specify-friends" else uiState.sendToType

        var photoObj = Photo(
            imageURL = filePath,
            thumbURL = thumbPath,
            videoURL = videoURL,
            gifURL = gifURL,
            realSecondImageURL = realSecondImageURL,
            senderId = user.id,
            senderName = displayNameOrUsername,
            senderImage = userPhotoURL,
            ratio = uiState.cameraRatioMode.ratio,
            sendToType = validSendTo,
            isIncludedMe = uiState.isIncludedMe,
            language = locale,
            message = title,
            coordinates = coordinates,
            locationDetails = locationDetails,
            geohash = geohash,
            shouldNotification = !user.isSkipNotificationSendPhoto(),
            memberIds = targetUsers,
            path = fileName,
            locationDetailsLocalize = locationDetailsLocalize,
            description = description
        )
        // Each flag is copied in only when true; otherwise the Photo default is kept.
        if (user.isPaid == true) {
            photoObj = photoObj.copy(senderIsPaid = true)
        }
        if (user.isAmbassador == true) {
            photoObj = photoObj.copy(senderIsAmbassador = true)
        }
        if (uiState.hasText) {
            photoObj = photoObj.copy(hasText = true)
        }
        if (uiState.isMuted) {
            photoObj = photoObj.copy(isMuted = true)
        }
        if (uiState.hasDrawing) {
            photoObj = photoObj.copy(hasDrawing = true)
        }

        // Today's challenge applies only when it is globally being taken and the user can still
        // take it.
        val todayChallengeVModel = viewModel.todayChallengeDataHolder.uiStateRef.value
        val todayChallenge =
            if (todayChallengeVModel.isGlobalTakingTodayChallenge && todayChallengeVModel.canTakeTodayChallenge) todayChallengeVModel.todayChallenge else null

        val photoWithTodayChallenge = todayChallenge?.let {
            photoObj.copy(
                challengeId = it.id,

                challengeMessages = it.messages,
                )
        } ?: photoObj
        // Any non-empty or null id keeps the today-challenge version, which may simply be the
        // unchanged record.
        val challengeId = photoWithTodayChallenge.challengeId
        // An empty challenge id falls back to the late-post challenge on the original photo
        if (challengeId != null && challengeId.isEmpty()) {
            viewModel.pastChallengeDataHolder.getGlobalLatePostChallenge()?.let {
                photoObj = photoObj.copy(
                    challengeId = it.id,
                    challengeMessages = it.messages
                )
            }
        } else {
            photoObj = photoWithTodayChallenge
        }
        // The request time is stored as a Double on the record when one exists.
        uiState.lastWhatsUpRequestedAt?.let { lastWhatsUpRequestedAt ->
            photoObj =
                photoObj.copy(realRequestedAt = lastWhatsUpRequestedAt.toDouble())
        }

        // Replying user ids are read from the state at this moment, not from the snapshot taken at
        // the start.
        viewModel.saveToDB.invoke(viewModel.appContext, photoObj, user, viewModel.state.value.getReplyingUserIds())
            .collect(
                object : FlowCollector<Response<*>> {
                    override suspend fun emit(value: Response<*>) {
                        // The success callback receives the fully built record, because no further
                        // copies follow.
                        viewModel.processResponse(
                            response = value,
                            onSuccess = {
                                viewModel.shareSuccessCallback(scope, viewModel, photoObj)
                            }, onError = {
                                viewModel.shareFailureCallback(scope, viewModel)
                            })
                    }
                }
            )
    }
}
