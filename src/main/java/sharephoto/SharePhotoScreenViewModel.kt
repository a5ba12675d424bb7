/*
 * Holds the share-photo screen's image and audience state, changing the base view model's shared
 * state flow through copy updates. Image swapping waits for a bitmap from a request queue and then
 * exchanges the two captured images. The audience setters and selectCircle together decide who
 * receives the share. selectCircle reads the circles observer's current dictionary to expand the
 * chosen circles into friend IDs. clearSelections empties the three ID lists but leaves the send
 * flags and the send type unchanged.
 */
package sharephoto

import app.helpers.ListToggles
import app.imageloader.BitmapRequestQueue
import app.widgetconfig2.CirclesObserver
import com.jalvivio.belrara.constants.CameraRatioMode
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import android.net.Uri
import dailychallenge.PastChallengeDataHolder
import dailychallenge.TodayChallengeViewModel
import kotlinx.coroutines.flow.update
import lb.PhotoUseCase
import observers.UserFriendsObserver

class SharePhotoScreenViewModel(
    pastChallengeDataHolder: PastChallengeDataHolder,
    todayChallengeDataHolder: TodayChallengeViewModel,
    userFriendsObserver: UserFriendsObserver,
    photoUseCase: PhotoUseCase,
    circlesObserver: CirclesObserver,
) : SharePhotoScreenBaseViewModel(
    pastChallengeDataHolder = pastChallengeDataHolder,
    todayChallengeDataHolder = todayChallengeDataHolder,
    userFriendsObserver = userFriendsObserver,
    photoUseCase = photoUseCase,
    circlesObserver = circlesObserver,
) {
    /** The application context, for the location sheet's data store. */
    val context: android.content.Context get() = appContext

    /**
     * Awaits the queued bitmap and stores it as the second drawing image only when a second
     * captured image exists, then swaps the two captured images. The callback runs on success and
     * on failure, and on failure it runs before showError, so the caller is released either way.
     */
    suspend fun onSwapReal(bitmapRequestQueue: BitmapRequestQueue, callback: () -> Unit) {

        try {
            val realBitmap = bitmapRequestQueue.enqueue().await()
            realBitmap.let { bitmap ->
                if (state.value.capturedWhatsUpImageBitmap2 != null) {
                    mutableState.update {
                        it.copy(capturedWhatsUpDrawingImageBitmap2 = bitmap)
                    }
                }
            }
            // --- Swap the images ---
            mutableState.update { currentState ->
                currentState.copy(
                    capturedWhatsUpImageBitmap1 = currentState.capturedWhatsUpImageBitmap2,
                    capturedWhatsUpImageBitmap2 = currentState.capturedWhatsUpImageBitmap1,
                )
            }

            callback()
        } catch (e: Exception) {
            val errorMessage = e.stackTraceToString()
            callback()
            showError()
        }
    }


    /**
     * Stores the picked URI in recordedVideoUri together with the ratio mode in one update, so
     * both change at once.
     */
    fun setPhotoSource(uri: Uri, cameraRatioMode: CameraRatioMode) {
        mutableState.update { currentState ->
            currentState.copy(
                recordedVideoUri = uri,
                cameraRatioMode = cameraRatioMode
            )
        }
    }


    fun setSendToAllFriends(isSendToAllFriends: Boolean) {
        mutableState.update { currentState ->
            currentState.copy(isSelectedSendToAllFriends = isSendToAllFriends)
        }
    }

    fun setSendToPublic(isSendToPublic: Boolean) {
        mutableState.update { currentState ->
            currentState.copy(
                isSelectedSendToPublic = isSendToPublic
            )
        }
    }

    fun setSendToType2(value: String) {
        mutableState.update { currentState ->
            currentState.copy(
                sendToType = value
            )
        }
    }

    /**
     * Updates the UI with the user's selections.
     * This includes:
     *  1. Toggling the selected circle's ID in the list for UI highlighting.
     *  2. Collecting all friend IDs from every selected circle into a single list.
     */
    fun selectCircle(circleId: String) {
        // 1. Track the UI selection by toggling the ID in the list.
        val newSelectedIds = ListToggles.toggleItem(circleId, mutableState.value.selectedCircleIds) as List<String>
        mutableState.update { it.copy(selectedCircleIds = newSelectedIds) }

        // 2. Use the new list of selected IDs to gather all associated friend IDs.
        val allFriendIdsFromSelectedCircles = mutableListOf<String>()
        // Circles missing from the observer's dictionary are skipped. Friend IDs shared by several
        // circles are added once per circle, so circle A with [f1, f2] and circle B with [f2] give
        // [f1, f2, f2].
        for (id in newSelectedIds) {
            // Look up the circle from the observer's state
            val circle = circlesObserver.itemsState.value.itemsDict[id]
            if (circle != null) {
                // If found, add its list of friend IDs to our master list
                allFriendIdsFromSelectedCircles.addAll(circle.friendIds)
            }
        }

        mutableState.update { currentState ->
            currentState.copy(selectedCirclesFriendIds = allFriendIdsFromSelectedCircles)
        }


        // 3. Update other relevant UI state
        if (newSelectedIds.isNotEmpty()) {
            // Only a non-empty selection clears the public and all-friends flags. Removing the
            // last circle leaves both flags as they are rather than turning them back on.
            setSendToPublic(false)
            setSendToAllFriends(false)

        }
        // The send type becomes specify-friends on every call, even when the selection has just
        // become empty.
        setSendToType2("specify-friends")
    }

    /**
     * Builds a new CommonShareDataStore on each call and copies its stored location preference
     * into the state, so calling this again picks up the current stored value.
     */
    fun refreshLocationSetting() {
        val context = appContext
        val dataStore = CommonShareDataStore(context)
        val isEnabled = dataStore.isEnabledSharePhotoLocation
        mutableState.update { currentState ->
            currentState.copy(
                isSelectedLocationForShare = isEnabled
            )
        }
    }

    /**
     * These are three separate updates, so collectors may briefly see the friend IDs cleared while
     * the circle IDs remain.
     */
    fun clearSelections(){
        mutableState.update { currentState ->
            currentState.copy(
                selectedFriendIds = emptyList()
            )
        }
        mutableState.update { currentState ->
            currentState.copy(
                selectedCircleIds = emptyList()
            )
        }
        mutableState.update { currentState ->
            currentState.copy(
                selectedCirclesFriendIds = emptyList()
            )
        }
    }


}
