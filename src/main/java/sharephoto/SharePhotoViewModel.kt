package sharephoto

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.helpers.UserSearch
import app.util.BitmapUtils
import app.widgetconfig2.CirclesObserver
import com.jalvivio.belrara.constants.CameraRatioMode
import com.jalvivio.belrara.data.model.LocationDetailsModel
import com.jalvivio.belrara.data.model.User
import dailychallenge.PastChallengeDataHolder
import dailychallenge.TodayChallengeViewModel
import graphics.RenderedImage
import graphics.RenderedImageConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel
import lb.PhotoUseCase

open class SharePhotoViewModel(
    val pastChallengeDataHolder: PastChallengeDataHolder,
    val todayChallengeDataHolder: TodayChallengeViewModel,
    val userFriendsObserver: UserFriendsObserver,
    val photoUseCase: PhotoUseCase,
    val circlesObserver: CirclesObserver
) : BaseViewModel() {

    private val _state = MutableStateFlow(State())
    val state = _state
    val effectChannel = EffectChannel(viewModelScope)

    init {
        ELog.d(tag = "SharePhotoScreenViewModel", msg = "Initialize SharePhotoScreenViewModel-${this.hashCode()}")
    }

    data class State(
        val capturedImageBitmap: Bitmap? = null,
        val capturedDrawingPhotoMode: RenderedImage? = null,
        val recordedVideoUri: Uri? = null,
        val isMuted: Boolean = true,
        val hasText: Boolean = false,
        val hasDrawing: Boolean = false,
        val lensFacingString: String = "Inside",
        val entryPoint: String = "Camera",
        val hasFlash: Boolean = false,
        val cameraRatioMode: CameraRatioMode = CameraRatioMode.MODE_1_1,
        val capturedDrawingVideoMode: RenderedImage? = null,
        val phNoWithCountryCode: String = "",
        val capturedWhatsUpImageBitmap1: RenderedImage? = null,
        val capturedWhatsUpImageBitmap2: RenderedImage? = null,
        val capturedWhatsUpDrawingImageBitmap1: RenderedImage? = null,
        val capturedWhatsUpDrawingImageBitmap2: RenderedImage? = null,
        val capturedWhatsUpImageCombinedBitmap: RenderedImage? = null,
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

        //location
        val lat: Double? = null,
        val lng: Double? = null,
        val geohash: String? = "",
        val locationDetails: LocationDetailsModel? = null,
        val locationDetailsLocalize: LocationDetailsModel? = null,
        val isSelectedLocationForShare: Boolean = false,
    ) {
        fun hasAnySelection(): Boolean {
            // All-friends starts true in State(), so a fresh state already counts as having a
            // selection.
            return isSelectedSendToPublic || isSelectedSendToAllFriends || selectedCircleIds.isNotEmpty()
                    || selectedFriendIds.isNotEmpty()
        }

        fun getReplyingUserIds(): ArrayList<String> {
            return ArrayList(replyingWhatsUpOfUsers.map { it.id })
        }
    }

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

        data object UpdateIsSelectedLocationForShareStateFromCached : UiEffect()
    }

    class EffectChannel(private val scope: CoroutineScope) {
        private val effect = MutableSharedFlow<UiEffect>()
        val effects = effect
        fun emit(event: UiEffect) {
            // Each emit starts its own coroutine in the view model scope, so emits return at once;
            // with no replay buffer, an effect emitted while no collector is active is dropped.
            scope.launch { effect.emit(event) }
        }
    }

    // Scales to a fixed width of 300 keeping the given ratio, then recompresses
    private fun resizeBitmap(image: RenderedImage, ratio: Float): Bitmap? {
        val originalBitmap = RenderedImageConverter.toAndroidBitmap(image)
        val originalWidth = 300
        // Height follows the ratio against a fixed 300 px width, e.g. ratio 1.5 gives 300 x 450;
        // the source's own size is not used.
        val originalHeight = (originalWidth * ratio).toInt()

        return try {
            // Filtering is off (false), so scaling is nearest-neighbour.
            val bitmap = Bitmap.createScaledBitmap(originalBitmap, originalWidth, originalHeight, false)
            // The scaled bitmap is handed on for a 60 KB JPEG target; any exception from scaling
            // or recompression is logged and turned into null.
            BitmapUtils.recompressJpeg(bitmap, targetKB = 60)
        } catch (e: Exception) {
            ELog.e(
                tag = "BitmapUtils",
                msg = ("Cannot resize Bitmap: ${e.stackTraceToString()}")
            )
            null
        }
    }

    private fun refreshPhotoData() {
        viewModelScope.launch {

        }
    }

    private fun shareCapturedPhoto() {
        ELog.d(tag = "SharePhotoScreenViewModel", msg = "sharePhotoOrReal")
        // A second capture marks the two-image mode; otherwise the single drawing-mode image is
        // shared.
        if (_state.value.capturedWhatsUpImageBitmap2 != null) {
            ELog.d(tag = "SharePhotoScreenViewModel", msg = "sharePhotoReal")

            // Without a user nothing is shared and nothing is logged beyond the entry lines.
            val user: User = getUser2() ?: return

            // Prefer the drawn-over images, falling back to the raw captures
            val bitmap1 = _state.value.capturedWhatsUpDrawingImageBitmap1 ?: _state.value.capturedWhatsUpImageBitmap1 ?: return
            val bitmap2 = _state.value.capturedWhatsUpDrawingImageBitmap2 ?: _state.value.capturedWhatsUpImageBitmap2 ?: return
            val combinedBitmap = _state.value.capturedWhatsUpImageCombinedBitmap

            // When no combined image exists, the two-image share is silently skipped even though
            // both parts are present.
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
            // Only the drawing-mode image is shared here; capturedImageBitmap is not read.
            val bitmap: RenderedImage = _state.value.capturedDrawingPhotoMode ?: return

            viewModelScope.launch {
                sharePhoto(bitmap = bitmap, user = user)
            }
        }
    }

    private fun shareVideo() {
        ELog.d(tag = "SharePhotoScreenViewModel", msg = "shareVideo")
        // Only the path part of the Uri is passed on, so a content Uri without a file path yields
        // that Uri's path string, not a readable file.
        val videoUri = _state.value.recordedVideoUri?.path
        val videoMode = _state.value.capturedDrawingVideoMode


        // Both the video path and its overlay image must be present; otherwise only a log line is
        // written.
        if (videoUri != null && videoMode != null) {
            viewModelScope.launch {
                shareVideo(
                    videoUri = videoUri,
                    photoBitmap = videoMode
                )
            }
        } else {
            ELog.d(tag = "SharePhotoScreenViewModel", msg = "shareVideo: Something went wrong")
        }
    }

    fun sendShare(
        user: User,
        type: String,
        circleId: String="",
        circleName: String="",
        phNo: String="",
        userId: String="",
    ) {
        // Fire-and-forget: the caller gets no result, and the work is cancelled with the view
        // model scope.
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

    /**
     * Final so subclasses of this open class cannot replace the teardown; it only logs.
     */
    final override fun onCleared() {
        ELog.d(
            tag = "SharePhotoScreenViewModel",
            msg = "De-initialization: SharePhotoScreenViewModel-${this.hashCode()}"
        )
    }

    fun resetState() {
        // Replaces the whole state with defaults, including send-to-all-friends set back to true
        // and location cleared.
        _state.update { State() }
    }

    fun getAvailableFriends(): ArrayList<User> {
        val friends = userFriendsObserver.getFriends()
        val filteredFriends =
            UserSearch.filterUsersByKeyword(state.value.filterKeyword, friends)
        val availableFriends = ArrayList<User>()
        for (friend in filteredFriends) {
            // Friends already covered by a selected circle are left out, so the picker cannot
            // offer them a second time.
            if (!state.value.selectedCirclesFriendIds.contains(friend.id)) {
                availableFriends.add(friend)
            }
        }
        return availableFriends
    }

    fun getSelectedUserIds(): List<String> {
        // Sets merge the three id sources so one friend picked directly and through a circle
        // appears once.
        val selectedFriendIds: MutableSet<String> = state.value.selectedFriendIds.toMutableSet()
        val selectedCircleFriendIds: MutableSet<String> =
            state.value.selectedCirclesFriendIds.toMutableSet()
        selectedFriendIds.addAll(selectedCircleFriendIds)

        val replyingUserIds: MutableSet<String> = state.value.getReplyingUserIds().toMutableSet()
        selectedFriendIds.addAll(replyingUserIds)

        val friendIds = userFriendsObserver.getFriends().map { it.id }
        // Selected, circle-member and replying ids come first in their set order, then every
        // friend id; distinct() keeps only the first occurrence, so the result is always a
        // superset of the full friend list. With selected ["a"] and friends ["b","a"] the result
        // is ["a","b"].
        return (selectedFriendIds.toList() + friendIds).distinct()
    }

}
