/*
 * When the dialog is to be shown and the WhatsUp data has loaded, this shows or hides the camera
 * bottom sheet depending on whether the WhatsUp list has items. When it does, it stores two things
 * in the share screen state: the friends who have an entry in the items dictionary, and the latest
 * requestedAt among those entries.
 */
package app.compose.navgraph

import app.camera.viewmodel.CameraViewModel
import kotlinx.coroutines.flow.update
import sharephoto.SharePhotoScreenViewModel
import whatsup.viewmodel.WhatsUpToMeViewModel

fun WhatsUpSelectionJob(
    showDialog: Boolean,
    whatsUpState: WhatsUpToMeViewModel,
    bottomSheetViewModel: CameraViewModel,
    viewModel: SharePhotoScreenViewModel
) {
    // This starts at zero and ends at the greatest requestedAt. For example, entries of 1.0 and
    // 3.0 give 3.0, and an empty dictionary leaves it at 0.0.
    var lastEmitedDate = 0.0
    if (showDialog) {

        val brareZo = whatsUpState.whatsUpToMeObserver.state.value
        if (brareZo.isInitializedData) {
            val whatsUpS = whatsUpState.whatsUpList.isEmpty()
            if (whatsUpS) {
                bottomSheetViewModel.setSheetVisible(false)
            } else {
                bottomSheetViewModel.setSheetVisible(true)
                val dict = whatsUpState.whatsUpToMeObserver.state.value.itemsDict
                val friends = viewModel.userFriendsObserver.getFriends()
                // This keeps, in their original order, the friends whose id maps to a non-null
                // entry in dict.
                val contextUserState = friends.filter { it1 ->
                    dict[it1.id] != null
                }
                for (item in dict.values) {
                    if (lastEmitedDate < item.requestedAt) {
                        lastEmitedDate = item.requestedAt
                    }
                }
                viewModel.mutableState.update {
                    it.copy(
                        replyingWhatsUpOfUsers = contextUserState,
                        lastWhatsUpRequestedAt = lastEmitedDate
                    )
                }
            }
        }
    }
}
