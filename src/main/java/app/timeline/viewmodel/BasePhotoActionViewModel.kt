/*
 * Turns photo actions coming from the screen into work on the view model scope: confirm dialogs,
 * reactions, hiding, map navigation and saving images to the device. handleEvent is the entry
 * point; it drops every event when no user is signed in and drops marker events when offline. It
 * then either navigates, launches a coroutine or emits a dialog event whose button runs the real
 * action. Subclasses must override getReactionCallback, onUserActionSaved, onPhotoHidden and
 * onLoadingChanged before any path that calls them runs, because the base versions throw. Download
 * failures fall back to an intent sender request on _photoIntentEventFlow, and exceptions from
 * that step become error events.
 */
package app.timeline.viewmodel

import android.util.Log as UILog

import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Photo
import lb.PhotoUseCase
import app.map2.MapViewScreenDataShared
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.launch
import java.util.UUID
import androidx.navigation.NavController
import app.navigation.NavRoute
import app.ui.ButtonStyle
import app.ui.askdialog.ButtonConfig
import photo.action.PhotoAction
import photo.action.PhotoActionMarker
import app.user.actions.UserActionsDataHolder
import dailychallenge.PastChallengeDataHolder
import permissions.viewmodel.BaseViewModel
import app.imageloader.BitmapRequestQueue
import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.constants.Constants
import com.jalvivio.belrara.data.model.getReactionCountInfo
import kotlinx.coroutines.flow.MutableSharedFlow

private const val LOG_TAG = "BasePhotoActionViewModel"

open class BasePhotoActionViewModel constructor(
    private val photoUseCase: PhotoUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val pastChallengeDataHolder: PastChallengeDataHolder
) : BaseViewModel() {

    /**
     * Receives the photo and its reaction counts with the new reaction already added, before the
     * server call, so a subclass can update the screen right away.
     */
    open fun getReactionCallback(): (Photo, Map<String, Int>) -> Unit = { _, _ ->
        throw Error("Implement me")
    }

    open fun getPhotoUseCase(): PhotoUseCase = photoUseCase

    open fun getUserActionsDataHolder(): UserActionsDataHolder = userActionsDataHolder

    open fun getMapViewScreenDataShared(): MapViewScreenDataShared = mapViewScreenDataShared

    open fun getPastChallengeDataHolder(): PastChallengeDataHolder = pastChallengeDataHolder

    private val _askScreenEventFlow = AskScreenEventFlow(this)

    /** Asks the screen to build an intent sender when saving the photo directly failed. */
    private val _photoIntentEventFlow = MutableSharedFlow<PhotoIntentEvent>()

    private val _showErrorEventFlow = ShowErrorEventFlow(this)

    init {
        // The hash code tells apart view model instances in the log.
        UILog.d(LOG_TAG, "Initialize: BasePhotoActionViewModel-${this.hashCode()}")
    }

    fun saveUserAction(id: String, userAction: String) {
        // With no signed-in user nothing is saved and onUserActionSaved is not called.
        val currentUser = getUser() ?: return
        viewModelScope.launch {
            UILog.d(LOG_TAG, "saveUserAction($id,$userAction)")
            val res = userActionsDataHolder.saveUserAction(currentUser.id, id, userAction)
            // A false result is only logged, and onUserActionSaved runs only after a true result.
            if (!res) {
                UILog.w(LOG_TAG, "Cannot save user action for:$userAction")
            } else onUserActionSaved()
        }
    }

    open fun onUserActionSaved() {
        throw Error("Implement me")
    }

    open fun onPhotoHidden(photoId: String) {
        throw Error("Implement me")
    }

    internal fun handleEvent(event: PhotoAction) {
        UILog.d(LOG_TAG, "$event")
        // Marker actions need the network; the others still run offline as long as a user is
        // signed in.
        if (event is PhotoActionMarker && !hasNetworkConnection()) return
        if (getUser() == null) return
        when (event) {
            is PhotoAction.DownloadRealPhoto -> doDownloadRealPhoto(
                captureController = event.captureController,
                photo = event.photo
            )

            is PhotoAction.Download -> viewModelScope.launch { DownloadItemCoroutine(this@BasePhotoActionViewModel, event.photo).run() }

            is PhotoAction.React -> {
                val reactionId = event.reactionId
                UILog.d(LOG_TAG, "doReaction $reactionId")
                // The user is read again here so that the reaction coroutine receives a non-null
                // user.
                getUser()?.let { user ->
                    viewModelScope.launch { DoReactionCoroutine(this@BasePhotoActionViewModel, user, reactionId, event.photo).run() }
                }
            }

            is PhotoAction.Delete -> {
                val photoId = event.photoId
                val challengeId = event.challengeId
                // The delete only runs from the destructive button's onClick; Cancel just closes
                // the dialog.
                val buttons = listOf(
                    ButtonConfig(ButtonStyle.DEFAULT, R.string.cancel),
                    ButtonConfig(
                        style = ButtonStyle.DESTRUCTIVE,
                        labelResId = R.string.delete,
                        onClick = { PhotoCommentStartAction(this@BasePhotoActionViewModel, photoId, challengeId)() }
                    )
                )
                // Emitting on the shared flow suspends, so the dialog event is sent from a
                // coroutine.
                viewModelScope.launch {
                    val askDelDialogParam = AskScreenParam.getInstance(
                        R.string.dlg_delete_photo_msg,
                        buttons
                    )
                    _askScreenEventFlow.emit(AskDialogEvent.DoShowDialog(askDelDialogParam))
                }
            }

            is PhotoAction.AskHidePhoto -> {
                val photo = event.photo
                val buttons = listOf(
                    ButtonConfig(ButtonStyle.DEFAULT, R.string.cancel),
                    ButtonConfig(
                        style = ButtonStyle.DESTRUCTIVE,
                        labelResId = R.string.hide,
                        onClick = { HidePhotoAction(this@BasePhotoActionViewModel, photo)() })
                )

                viewModelScope.launch {
                    val doHidePhotoAskDialog = AskScreenParam.getInstance(
                        R.string.ask_hide_photo_msg,
                        buttons
                    )
                    _askScreenEventFlow.emit(AskDialogEvent.DoShowDialog(doHidePhotoAskDialog))
                }
            }

            is PhotoAction.GoToPhotoReaction -> {
                val photo = event.photo
                // The {photoId} placeholder in the route template is replaced with the photo id,
                // so id 42 yields the route with 42 in that slot.
                val screenRoute = NavRoute.PhotoReactedUsersScreen.instance.route
                    .replace(
                        "{photoId}",
                        photo.id
                    )
                event.navProvider.navigate(screenRoute)
            }

            else -> {}
        }
    }

    private fun doClickReaction(
        currentUser: User,
        reaction: String,
        photo: Photo
    ) {
        viewModelScope.launch {
            // The counts are copied into a new map, so the photo's own counts are not modified.
            // For example, {like=2} with reaction like becomes {like=3}, and a reaction that is
            // not yet in the map starts at 0 and becomes 1.
            HashMap<String, Int>().apply {
                this.putAll(photo.getReactionCountInfo())
                val count = getOrDefault(reaction, 0)
                set(reaction, count + 1)
                // The callback runs before doReaction, so the screen shows the new count before
                // the server has answered.
                getReactionCallback()(photo, this)
            }
            UILog.d(LOG_TAG, "doReaction ${photo.id},$reaction,${currentUser.id}")
            val photoId = photo.id
            photoUseCase.doReaction(photoId, reaction, currentUser.id)
        }

    }

    open fun onLoadingChanged(isShow: Boolean) {
        throw Error("Implement me")
    }

    /**
     *  PHOTO COMMENT-LESS
     */
    // Do not allow comment action
    private fun doCommentLess(photoId: String, challengeId: String?) {
        val params = UniversalParam.createInstance(mapOf(Constants.HIDE_COMMENTS_PARAM to true))
        doPhotoAction(photoId, params)
    }

    /**
     *  PHOTO-HIDE FEATURE
     */
    private fun doActionHidePhoto(photo: Photo) {
        UILog.d(LOG_TAG, "doHidePhoto ${photo.id}")

        val photoId = photo.id
        // The hide is logged against the screen that is currently active in the shared map data.
        val analyticEvent = AnalyticsTracker.ANALYTIC_EVENT_HIDE_PHOTO
        val analyticEventData = mapOf(Pair(AnalyticsTracker.ANALYTIC_EVENT_PHOTO_ID, photoId))
        AnalyticsTracker.logEvent(
            analyticEvent,
            null,
            analyticEventData,
            mapViewScreenDataShared.currentActiveScreenId
        )
        viewModelScope.launch {
            // The photo leaves the signed-in user's timeline.
            photoUseCase.photoRepository.hidePhotoFromTimeline(
                photoId, getUser2()?.id ?: return@launch
            )
            // Runs only after the repository call returns, and is skipped when getUser2 gives no
            // user.
            onPhotoHidden(photoId)
        }
    }

    private fun doPhotoAction(photoId: String, params: UniversalParam) {
        UILog.d(LOG_TAG, "doPhotoAction params=$params")

    }

    private fun doDownloadPhoto(photo: Photo) {
        viewModelScope.launch {
            UILog.d(LOG_TAG, "doDownloadPhoto: ${photo.id}")
            // The loading indicator wraps the whole save and is cleared in also, after the timed
            // call has returned its result.
            onLoadingChanged(true)
            elapsedTimeLog(LOG_TAG, "doDownloadPhoto", ::downloadPhotos) {
                arrayOf(photo)
            }.also {
                onLoadingChanged(false)
            }
        }

    }

    fun openPhotoMap(photo: Photo, navProvider: NavController) {
        // A fresh random id keys these map parameters, so two map screens that are open at once do
        // not overwrite each other's data.
        val id = UUID.randomUUID().toString()
        MapViewScreenDataShared.MapScreenParams(photo, targetUserId = photo.senderId).apply {
            // The parameters must be stored before navigating, because the map screen looks them
            // up by the screenId in its route.
            mapViewScreenDataShared.setMapScreenData(id, this)
            val mapScreenRoute = NavRoute.MapScreen.instance.route.replace(
                "{screenId}",
                id
            )
            AnalyticsTracker.logEvent("Open map", null, null, "TimeLine")
            navProvider.navigate(mapScreenRoute)
        }
    }

    private fun doDownloadRealPhoto(photo: Photo, captureController: BitmapRequestQueue) {
        viewModelScope.launch {
            onLoadingChanged(true)
            UILog.v(LOG_TAG, "doDownloadRealPhoto")
            val result: Boolean = launching {
                elapsedTimeLog(
                    LOG_TAG,
                    "doDownloadRealPhoto",
                    { p: Photo -> downloadHighQualityPhoto(p, captureController) },
                    photo
                )
            }
            UILog.v(LOG_TAG, "doDownloadRealPhoto done")
            onLoadingChanged(false)
            try {
                // Two cases trigger the fallback: the save failed, or the capture controller never
                // captured a bitmap. In either case the screen is asked to build an intent sender
                // for the photo.
                if (!result || !captureController.isCaptured) {
                    UILog.e(
                        LOG_TAG,
                        "doDownloadRealPhoto: failed to download. Try to use api"
                    )

                    _photoIntentEventFlow.emit(PhotoIntentEvent.RequestIntentSenderCreate(photo))
                }
            } catch (e: Exception) {
                // A null message becomes an empty string in the error event.
                val message = e.message
                UILog.e(LOG_TAG, "IntentSenderRequest: ${message}")
                viewModelScope.launch {
                    _showErrorEventFlow.emit(ShowErrorEvent(message.orEmpty()))
                }
            }
        }
    }

    /** Saves each photo's image to the device album; true when all were saved. */
    private suspend fun downloadPhotos(photos: Array<Photo>): Boolean =
        photos.all { photo -> saveImage(photo, loadBitmapFromUrl(photo.imageURL) ?: return false) }

    /** Saves the full-size image that the capture controller draws for the photo. */
    private suspend fun downloadHighQualityPhoto(photo: Photo, captureController: BitmapRequestQueue): Boolean =
        saveImage(photo, captureController.enqueue().await())

    private suspend fun saveImage(photo: Photo, image: androidx.compose.ui.graphics.ImageBitmap): Boolean {
        // The result is whatever the saveContent callback has set by the time saveContent returns;
        // if it has not called back yet, false is returned.
        var saved = false
        photoUseCase.saveContent(photo, image, appContext) { saved = it }
        return saved
    }
}
