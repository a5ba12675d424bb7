/*
 * Holds the state of the post-capture share screen and turns it into share jobs. The state covers
 * the captured photo or video, the drawing layers, the two-frame captures, the chosen audience
 * (friends, circles, public, all friends), location and a loading flag. It lives in one immutable
 * ViewState inside a MutableStateFlow and is always replaced through update/copy. The share entry
 * points read the current snapshot, choose a branch from which fields are set, and launch helper
 * jobs in viewModelScope, passing the view model itself. Results come back through
 * onSuccessAddWatermark, shareSuccessCallback, shareFailureCallback and
 * onFailedExtractGifAndThumb, while screen events travel through EffectChannel.
 */
package sharephoto

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.helpers.UserSearch
import app.util.BitmapUtils
import app.util.fileNameFromUrl
import app.widgetconfig2.CirclesObserver
import com.jalvivio.belrara.constants.CameraRatioMode
import com.jalvivio.belrara.data.model.LocationDetailsModel
import com.jalvivio.belrara.data.model.User
import dailychallenge.PastChallengeDataHolder
import dailychallenge.TodayChallengeViewModel
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.imageloader.BitmapRequestQueue
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.SharePhotoPickerSectionType
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel
import lb.PhotoUseCase

/**
 * Open so it can be subclassed; userFriendsObserver supplies the friend list used by the picker
 * filtering and by getSelectedUserIds, and photoUseCase backs both sendShare overloads and
 * saveToDB.
 */
open class SharePhotoViewModel(
    val pastChallengeDataHolder: PastChallengeDataHolder,
    val todayChallengeDataHolder: TodayChallengeViewModel,
    val userFriendsObserver: UserFriendsObserver,
    val photoUseCase: PhotoUseCase,
    val circlesObserver: CirclesObserver
) : BaseViewModel() {

    private val _state = MutableStateFlow(ViewState())
    /**
     * state and mutableState are the very same MutableStateFlow as _state, so any holder of either
     * can write the state; update retries its lambda until its compare-and-set succeeds, so
     * concurrent copies do not lose each other's fields.
     */
    val state = _state
    val mutableState = _state
    /**
     * Built on viewModelScope, so effects can no longer be emitted once the view model is cleared.
     */
    val effectChannel = EffectChannel(viewModelScope)

    init {
        // The hash code tags this instance so its creation can be matched with the log line in
        // onCleared.
        ELog.d(tag = "SharePhotoScreenViewModel", msg = "Initialize SharePhotoScreenViewModel-${this.hashCode()}")
    }

    /**
     * Defaults describe a fresh share: muted, 1:1 ratio, sendToType "all-friends" with
     * isSelectedSendToAllFriends true; a non-null capturedWhatsUpImageBitmap2 is what
     * shareCapturedPhoto uses to choose the two-frame path.
     */
    data class ViewState(
        val capturedImageBitmap: Bitmap? = null,
        val capturedDrawingPhotoMode: ImageBitmap? = null,
        val recordedVideoUri: Uri? = null,
        val isMuted: Boolean = true,
        val hasText: Boolean = false,
        val hasDrawing: Boolean = false,
        val lensFacingString: String = "Inside",
        val entryPoint: String = "Camera",
        val hasFlash: Boolean = false,
        val cameraRatioMode: CameraRatioMode = CameraRatioMode.MODE_1_1,
        val capturedDrawingVideoMode: ImageBitmap? = null,
        val phNoWithCountryCode: String = "",
        val capturedWhatsUpImageBitmap1: ImageBitmap? = null,
        val capturedWhatsUpImageBitmap2: ImageBitmap? = null,
        val capturedWhatsUpDrawingImageBitmap1: ImageBitmap? = null,
        val capturedWhatsUpDrawingImageBitmap2: ImageBitmap? = null,
        val capturedWhatsUpImageCombinedBitmap: ImageBitmap? = null,
        val replyingWhatsUpOfUsers: List<User> = emptyList(),
        val lastWhatsUpRequestedAt: Double? = null,

        val sheetFriendPickerIsOn: Boolean = false,
        val isFromWhatIsCircle :Boolean=false,
        val sendToType: String = "all-friends",

        val filterKeyword: String = "",
        val selectedFriendIds: List<String> = emptyList(),
        val selectedCircleIds: List<String> = emptyList(),
        val selectedCirclesFriendIds: List<String> = emptyList(),
        val isSelectedSendToPublic: Boolean = false,
        val isSelectedSendToAllFriends: Boolean = true,
        val isIncludedMe: Boolean = false,
        val isMergeOwner: Boolean = false,
        val postToMergeCircles: Boolean = false,

        //location
        val lat: Double? = null,
        val lng: Double? = null,
        val geohash: String? = "",
        val locationDetails: LocationDetailsModel? = null,
        val locationDetailsLocalize: LocationDetailsModel? = null,
        val isSelectedLocationForShare: Boolean = false,
        val isLoading: Boolean = false,
    ) {
        // isIncludedMe and the merge flags do not count; because isSelectedSendToAllFriends
        // defaults to true, a default ViewState already returns true.
        fun hasAnySelection(): Boolean {
            return isSelectedSendToPublic || isSelectedSendToAllFriends || selectedCircleIds.isNotEmpty()
                    || selectedFriendIds.isNotEmpty()
        }

        fun getReplyingUserIds(): ArrayList<String> {
            // Returns a new list in the order of replyingWhatsUpOfUsers, empty when nobody is
            // being replied to.
            return ArrayList(replyingWhatsUpOfUsers.map { it.id })
        }
    }

    /**
     * Events the screen can send through effectChannel; SetSendToType falls back to "me" when no
     * type is given.
     */
    sealed class UiEffect {
        data object OnToggleMute : UiEffect()
        data object SharedPhoto : UiEffect()
        data object OpenFriendSheetPicker : UiEffect()
        data object GoBackToCamera : UiEffect()
        data object CloseSharePhoto : UiEffect()
        data object ToggleSendToIncludeMe : UiEffect()
        data object ToggleSendToAllFriends : UiEffect()
        data object ToggleSendToPublic : UiEffect()
        data class ToggleSelectUser(val userId: String) : UiEffect()
        data class SearchFriend(val keyword: String) : UiEffect()
        data class SetSendToType(val sendToType: String = "me") : UiEffect()
        data class ToggleSelectCircle(val circleId: String) : UiEffect()
        data object OnShare : UiEffect()
        data class ToggleSection(val sectionType: SharePhotoPickerSectionType) : UiEffect()

        data object UpdateIsSelectedLocationForShareStateFromCached : UiEffect()
    }

    class EffectChannel(private val scope: CoroutineScope) {
        private val effect = MutableSharedFlow<UiEffect>()
        val effects = effect
        fun emit(event: UiEffect) {
            // Each emit starts its own coroutine so callers never suspend; the flow has no replay
            // or buffer, so an event emitted while nothing collects is lost.
            scope.launch { effect.emit(event) }
        }
    }

    // Scales to a fixed width of 300 keeping the given ratio, then recompresses
    fun resizeBitmap(image: ImageBitmap, ratio: Float): Bitmap? {
        val originalBitmap = image.asAndroidBitmap()
        val originalWidth = 300
        // ratio is height over width: ratio 1.5 gives 300x450, ratio 0.75 gives 300x225; a ratio
        // that yields height 0 makes createScaledBitmap throw, which the catch below turns into
        // null.
        val originalHeight = (originalWidth * ratio).toInt()

        return try {
            // The false filter flag scales without bilinear filtering.
            val bitmap = Bitmap.createScaledBitmap(originalBitmap, originalWidth, originalHeight, false)
            // The scaled bitmap is recompressed at JPEG quality 60; any exception from scaling
            // or recompression is logged and turned into null.
            BitmapUtils.recompressJpeg(bitmap, quality = 60)
        } catch (e: Exception) {
            ELog.e(
                tag = "BitmapUtils",
                msg = ("Cannot resize Bitmap: ${e.stackTraceToString()}")
            )
            null
        }
    }

    fun refreshPhotoData() {
        viewModelScope.launch {

        }
    }

    fun shareCapturedPhoto() {
        ELog.d(tag = "SharePhotoScreenViewModel", msg = "sharePhotoOrReal")
        // The second frame alone chooses the two-frame path; every early return below ends the
        // call silently with nothing shared and loading untouched.
        if (_state.value.capturedWhatsUpImageBitmap2 != null) {
            ELog.d(tag = "SharePhotoScreenViewModel", msg = "sharePhotoReal")

            // If getUser2() returns null, neither path shares anything.
            val user: User = getUser2() ?: return

            // Prefer the drawn-over images, falling back to the raw captures
            val bitmap1 = _state.value.capturedWhatsUpDrawingImageBitmap1 ?: _state.value.capturedWhatsUpImageBitmap1 ?: return
            val bitmap2 = _state.value.capturedWhatsUpDrawingImageBitmap2 ?: _state.value.capturedWhatsUpImageBitmap2 ?: return
            val combinedBitmap = _state.value.capturedWhatsUpImageCombinedBitmap

            // Without the combined image the two-frame path does nothing, not even a log line.
            if (combinedBitmap != null) {
                viewModelScope.launch {
                    shareWhatsUp(
                        bitmap1 = bitmap1,
                        bitmap2 = bitmap2,
                        combinedBitmap = combinedBitmap,
                        user = user
                    )
                }
            }

        } else {
            ELog.d(tag = "SharePhotoScreenViewModel", msg = "sharePhoto")
            val user: User = getUser2() ?: return
            // The single-photo path sends only the drawing-mode bitmap; capturedImageBitmap is not
            // used here.
            val bitmap: ImageBitmap = _state.value.capturedDrawingPhotoMode ?: return

            viewModelScope.launch {
                sharePhoto(bitmap = bitmap, user = user)
            }
        }
    }

    fun shareVideo() {
        ELog.d(tag = "SharePhotoScreenViewModel", msg = "shareVideo")
        // Uri.path can be null (for example for an opaque URI), which sends the call to the logged
        // failure branch just like a missing drawing layer.
        val videoUri = _state.value.recordedVideoUri?.path
        val videoMode = _state.value.capturedDrawingVideoMode


        if (videoUri != null && videoMode != null) {
            viewModelScope.launch {
                // Resolves to the private suspend overload taking a path string and an
                // ImageBitmap, not to this method.
                shareVideo(
                    videoUri = videoUri,
                    photoBitmap = videoMode
                )
            }
        } else {
            ELog.d(tag = "SharePhotoScreenViewModel", msg = "shareVideo: Something went wrong")
        }
    }

    /**
     * Fire-and-forget: the caller gets no result, and the empty-string defaults stand for targets
     * that do not apply to the given type.
     */
    fun sendShare(
        user: User,
        type: String,
        circleId: String="",
        circleName: String="",
        phNo: String="",
        userId: String="",
    ) {
        viewModelScope.launch {
            photoUseCase.sendShare(
                user = user,
                type = type,
                circleId = circleId,
                circleName= circleName,
                phNo = phNo,
                userId = userId
            )
        }
    }

    fun setLoading(isLoading: Boolean) {
        mutableState.update { currentState ->
            currentState.copy(
                isLoading = isLoading
            )
        }
    }

    /** Hands the recorded video, and its still when there is one, to the share screen. */
    fun setRecordedVideo(uri: Uri, bitmap: Bitmap?) {
        // Passing a null bitmap clears any capturedImageBitmap set earlier, since copy writes the
        // argument as given.
        mutableState.update { it.copy(recordedVideoUri = uri, capturedImageBitmap = bitmap) }
    }

    /** Resets the share state once the screens showing it are gone (see ClearStatesDelayLambda). */
    fun clearStatesDelay() {
        viewModelScope.launch { ClearStatesDelayLambda(this@SharePhotoViewModel).invoke() }
    }

    /** Flips the picker row of this section type on or off. */
    fun toggleSection(sectionType: SharePhotoPickerSectionType) {
        // Section types other than these three leave the state unchanged.
        when (sectionType) {
            SharePhotoPickerSectionType.ME -> mutableState.update { it.copy(isIncludedMe = !it.isIncludedMe) }
            SharePhotoPickerSectionType.MERGE_OWNER -> mutableState.update { it.copy(isMergeOwner = !it.isMergeOwner) }
            SharePhotoPickerSectionType.POST_TO_MERGE_CIRCLES -> mutableState.update { it.copy(postToMergeCircles = !it.postToMergeCircles) }
            else -> Unit
        }
    }

    /** The friend picker stays shut while a share is being sent. */
    fun canOpenFriendPicker(): Boolean = !state.value.isLoading

    fun setSearchKeyword(keyword: String) {
        // Only stores the keyword; filtering happens each time getAvailableFriends is called.
        mutableState.update { it.copy(filterKeyword = keyword) }
    }

    /** The send action: captures the drawing layer (and the combined image), then shares. */
    suspend fun onShare(photoSource: BitmapRequestQueue, watermarkSource: BitmapRequestQueue) {
        // Suspends in the caller's coroutine, unlike the share methods that launch into
        // viewModelScope themselves.
        OnShareLambda(photoSource, this, watermarkSource).invoke()
    }

    private suspend fun sharePhoto(bitmap: ImageBitmap, user: User) {
        // The helper gets the view model and viewModelScope, so any work it launches there is
        // cancelled when the view model is cleared.
        SharePhotoCoroutine(this, bitmap, user).invoke(viewModelScope)
    }

    private suspend fun shareWhatsUp(bitmap1: ImageBitmap, bitmap2: ImageBitmap, combinedBitmap: ImageBitmap, user: User) {
        SharePhotoRealJob(this, bitmap1, bitmap2, combinedBitmap, user).run(viewModelScope)
    }

    private suspend fun shareVideo(videoUri: String, photoBitmap: ImageBitmap) {
        ShareVideoJob(this, videoUri, photoBitmap).run()
    }

    fun onSuccessAddWatermark(newUrl: String) {
        viewModelScope.launch { OnSuccessAddWatermarkLambda(this@SharePhotoViewModel, newUrl).invoke() }
    }

    fun onFailedExtractGifAndThumb() {
        refreshPhotoData()
        // Clearing isLoading also lets canOpenFriendPicker return true again.
        setLoading(false)
    }

    /** Saves the uploaded media as a photo; success and failure go to the callbacks below. */
    fun sendShare(
        user: User,
        imageURL: String,
        thumbURL: String = "",
        originalFrameURL: String = "",
        videoURL: String = "",
        gifURL: String = "",
        title: String = "",
    ) {
        // The file name is derived from imageURL, originalFrameURL is passed on as
        // realSecondImageURL, and description is always empty; the launched coroutine's own scope
        // is handed to invoke.
        viewModelScope.launch {
            SaveToDbCoroutine(
                viewModel = this@SharePhotoViewModel,
                user = user,
                filePath = imageURL,
                title = title,
                thumbPath = thumbURL,
                fileName = imageURL.fileNameFromUrl(),
                description = "",
                videoURL = videoURL,
                gifURL = gifURL,
                realSecondImageURL = originalFrameURL,
            ).invoke(this)
        }
    }

    /**
     * A bound reference to photoUseCase.savePhoto, taken once when the view model is constructed.
     */
    val saveToDB: (Context, Photo, User, List<String>) -> Flow<Response<*>> = photoUseCase::savePhoto

    /**
     * Scope and view model are passed in instead of taken from this, so the handler runs in
     * whatever scope the caller chose and is cancelled with it.
     */
    fun shareSuccessCallback(scope: CoroutineScope, viewModel: SharePhotoViewModel, photo: Photo) {
        scope.launch { SharePhotoSuccessHandler(viewModel, photo).invoke() }
    }

    fun shareFailureCallback(scope: CoroutineScope, viewModel: SharePhotoViewModel) {
        // Runs synchronously in the caller, always with an empty string argument.
        ShareFailureCallback(scope, viewModel).invoke("")
    }

    /**
     * Final, so subclasses cannot change teardown; it only logs the instance id that init logged.
     */
    final override fun onCleared() {
        ELog.d(
            tag = "SharePhotoScreenViewModel",
            msg = "De-initialization: SharePhotoScreenViewModel-${this.hashCode()}"
        )
    }

    fun resetState() {
        // Replaces every field with its default, so the audience returns to all friends and all
        // captures and selections are dropped.
        _state.update { ViewState() }
    }

    fun getAvailableFriends(): ArrayList<User> {
        val friends = userFriendsObserver.getFriends()
        val filteredFriends =
            UserSearch.filterUsersByKeyword(state.value.filterKeyword, ArrayList(friends))
        // Example: friends A, B, C all match the keyword and selectedCirclesFriendIds is [B], so
        // the result is [A, C] in filter order.
        val availableFriends = ArrayList<User>()
        for (friend in filteredFriends) {
            if (!state.value.selectedCirclesFriendIds.contains(friend.id)) {
                availableFriends.add(friend)
            }
        }
        return availableFriends
    }

    /** The friends the picker lists under "specific friends". */
    fun getFilteredFriends(): ArrayList<User> = getAvailableFriends()

    val userCirclesObserver get() = circlesObserver

    /**
     * Example: selected [a], circle friends [a, b], replying [c], type "all-friends", friends [a,
     * d]: the insertion-ordered set gives a, b, c, then d is appended, returning [a, b, c, d].
     */
    fun getSelectedUserIds(): List<String> {
        val selectedFriendIds: MutableSet<String> = state.value.selectedFriendIds.toMutableSet()
        val selectedCircleFriendIds: MutableSet<String> =
            state.value.selectedCirclesFriendIds.toMutableSet()
        selectedFriendIds.addAll(selectedCircleFriendIds)

        val replyingUserIds: MutableSet<String> = state.value.getReplyingUserIds().toMutableSet()
        selectedFriendIds.addAll(replyingUserIds)

        // Every friend is a recipient only when the photo goes to all friends or to the public.
        val friendIds = if (state.value.sendToType == "all-friends" || state.value.sendToType == "public") userFriendsObserver.getFriends().map { it.id } else emptyList()
        // The set already merges duplicate picks, but the full friend list can repeat them, so
        // distinct runs once more on the joined list.
        return (selectedFriendIds.toList() + friendIds).distinct()
    }

}
