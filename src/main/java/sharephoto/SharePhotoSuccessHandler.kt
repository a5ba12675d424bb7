/*
 * Handles a successful share in a fixed order. It builds one analytics event from the photo and
 * the view model's state and tracks it. It then starts the share-count increase in the background
 * and updates the challenge holders. It finishes by emitting the SharedPhoto effect.
 */
package sharephoto

import android.util.Log
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.contentType
import com.jalvivio.belrara.data.model.getChallengeMessage
import com.jalvivio.belrara.data.model.getWhatsUpReplyStatus
import com.jalvivio.belrara.data.model.isDailyChallenge
import com.jalvivio.belrara.data.model.isRepliedReal
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.tracking.AnalyticsTracker
import permissions.viewmodel.IncreaseCountSharePhotoCoroutine

private const val TAG = "SharePhotoScreenViewModel"

class SharePhotoSuccessHandler(
  private val viewModel: SharePhotoViewModel,
  private val photo: Photo,
) {
  suspend operator fun invoke() {
    Log.i(TAG, "Successfully share")
    viewModel.apply {
      // Analytics event
      JSONObject().apply {
        put("Content Type", photo.contentType())
        put("Entry point", state.value.entryPoint)
        put("Camera Type", state.value.lensFacingString)
        put("Flash", state.value.hasFlash)
        put("Content ratio", state.value.cameraRatioMode.label)
        put("Has audio?", !mutableState.value.isMuted)
        put("Has location?", mutableState.value.isSelectedLocationForShare)
        put("Has drawing?", photo.hasDrawing)
        put("Has text?", photo.hasText)
        // Reports "circle" whenever any circle is selected, even if sendToType holds another
        // value; otherwise it reports the raw sendToType string.
        put(
          "Receiver",
          if (mutableState.value.selectedCircleIds.isNotEmpty()) "circle"
          else mutableState.value.sendToType
        )
        // Only two send types are counted: "specify-friends" gives the number of selected user ids
        // and "all-friends" gives the number of available friends, so "all-friends" with 12
        // available friends reports 12. Any other type reports 0.
        put(
          "Receivers #",
          if (mutableState.value.sendToType == "specify-friends") getSelectedUserIds().size
          else if (mutableState.value.sendToType == "all-friends") getAvailableFriends().size
          else 0
        )
        // The reply check comes first, so a photo that is both a reply and a daily challenge is
        // reported only as "What's up".
        when {
          photo.isRepliedReal() -> {
            put("Result", photo.getWhatsUpReplyStatus(appContext).resultString)
            put("Post Type", "What's up")
          }

          photo.isDailyChallenge() -> {
            put("Post Type", "Challenge")
            put("Title", photo.getChallengeMessage())
          }

          else -> put("Post Type", "Normal")
        }
      }.let { AnalyticsTracker.trackEvent("Post contents", eventProps = it) }
      // Increase share count
      // Launched on IO without joining, so the effect below is sent before the count finishes.
      @Suppress("UNCHECKED_CAST")
      viewModelScope.launch(Dispatchers.IO, block = IncreaseCountSharePhotoCoroutine(appContext, viewModel, null) as suspend CoroutineScope.() -> Unit)
      // Update today-challenge screen session
      if (todayChallengeDataHolder.uiState.value.isGlobalTakingTodayChallenge) {
        todayChallengeDataHolder.updateSessionDate()
      }
      // Updating past-challenge local state
      photo.challengeId?.let { pastChallengeDataHolder.setChallengeFlag(it, true) }
      // This is emitted last, and emit may suspend until effectChannel accepts it, so invoke can
      // return only after that point.
      effectChannel.emit(SharePhotoViewModel.UiEffect.SharedPhoto)
    }
  }
}
