/*
 * Gives the challenge screens short names on the timeline and past-challenge view models: binding
 * a timeline to a challenge, passing a photo action with its sheet and navigation controller to
 * onTimelineEvent, and reading or clearing the selection held in pastChallengeDataHolder.
 */
package app.challenge

import androidx.navigation.NavController
import app.timeline.viewmodel.BaseTimelineViewModel
import app.timeline.viewmodel.ChallengeTimelineViewModel
import app.timeline.viewmodel.PastChallengesViewModel
import photo.action.PhotoAction
import sheet.ActionSheetViewModel

/** Binds the timeline to the challenge (see setInitParams). */
fun ChallengeTimelineViewModel.setChallenge(challengeId: String, challengeMessage: String) =
    setInitParams(challengeId, challengeMessage)

/** A photo action from the challenge timeline, handled as any timeline event. */
fun BaseTimelineViewModel.onPhotoAction(action: PhotoAction, actionSheetViewModel: ActionSheetViewModel,
                                        navController: NavController) =
    onTimelineEvent(action, actionSheetViewModel, navController)

/** The position the challenge timeline is asked to scroll to, or null. */
val ChallengeTimelineViewModel.State.photoIdSeen get() = scrollIndex

/** A past challenge picked for the timeline to open on its following tab, or null. */
val PastChallengesViewModel.pendingSelection get() = pastChallengeDataHolder.pendingSelection

/**
 * Writes null to the holder's selectedChallenge and leaves the holder's other state as it is.
 */
fun PastChallengesViewModel.clearPendingSelection() {
    pastChallengeDataHolder.selectedChallenge = null
}
