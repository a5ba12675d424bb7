/*
 * Builds the composable content for the reply destination. It takes the camera and share view
 * models from the activity and the reply and challenge view models from Hilt, then reads three
 * arguments from the back stack entry. These pieces are wrapped into action objects that are
 * handed to VideoRoute and CameraScreen. Three effects run alongside: one is keyed on dialog
 * visibility, one on the reply flag and data readiness, and one is started through
 * oneTimeLaunchedEffect.
 */
package app.compose.navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.camera.viewmodel.CameraViewModel
import app.components.VideoRoute
import app.util.activityViewModel
import app.timeline.viewmodel.PastChallengesViewModel
import app.timeline.viewmodel.TodayChallengeViewModel
import camera.screen.CameraScreen
import effects.oneTimeLaunchedEffect
import sharephoto.SharePhotoScreenViewModel
import whatsup.viewmodel.WhatsUpToMeViewModel

object ReplyNavGraphSingletons {

    val replyScreenLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = @Composable { backStackEntry ->
         val scope = rememberCoroutineScope()
         val ctx = LocalContext.current
         // camera and share view models are scoped to the activity of the current context
         val cameraVM = activityViewModel<CameraViewModel>()
         val sharedVM = activityViewModel<SharePhotoScreenViewModel>()
         val waVM = hiltViewModel<WhatsUpToMeViewModel>()
         val ctChallengeVM = hiltViewModel<TodayChallengeViewModel>()
         val pastChallengesVM = hiltViewModel<PastChallengesViewModel>()

         // Keyed on cameraVM, so the wrapper keeps its identity across recompositions, and
         // closeCamera, which is remembered on it, does too.
         val onCameraBack = remember(cameraVM) { ReadStateLambda(cameraVM) }
         val camUIState = cameraVM.uiState.collectAsState()
         // neverEqualPolicy makes every write count as a change, so setting the same visibility
         // value again still invalidates readers.
         val dialogVisible = remember { mutableStateOf(false, neverEqualPolicy()) }
         val (isDialogVisible, setDialogVisible) = dialogVisible

         // If the entry has no arguments, or a key is absent, the id falls back to an empty string
         // and both flags fall back to false.
         val safe = backStackEntry.arguments
         val challengeId = safe?.getString("latePostChallengeId") ?: ""

         val takeToday = safe?.getBoolean("isTakingTodayChallenge") ?: false
         val isWhatsUp = safe?.getBoolean("isReplyingWhatsUp") ?: false

          val closeCamera = remember(onCameraBack) { SendIntentAction(onCameraBack) }
          // These two wrappers are not remembered, so each recomposition builds new instances.
          // dialogFun wraps dialogFun2 and is the one passed to the UI.
          val dialogFun2 = ShowDialogAction(closeCamera, scope, setDialogVisible, sharedVM, ctx)
          val dialogFun = ToggleGuardedAction(dialogFun2, pastChallengesVM, setDialogVisible, camUIState)

         // effects

         @Suppress("UNCHECKED_CAST")
         LaunchedEffect(isDialogVisible, CameraNavCoroutine(isDialogVisible, waVM, onCameraBack, camUIState, null) as suspend CoroutineScope.() -> Unit)

         // Read during composition, so its isInitializedData can serve as a key for the effect
         // below.
         val rawWaCtx = waVM.whatsUpToMeObserver.state.value

         // A change to either key cancels the running job and starts it again with the current
         // values.
         LaunchedEffect(isWhatsUp, rawWaCtx.isInitializedData) {
             WhatsUpSelectionJob(isWhatsUp, waVM, cameraVM,sharedVM)
         }

         oneTimeLaunchedEffect {
             // The action is constructed and invoked in one step inside the effect.
             CloseWhatsUpDialogAction(ctChallengeVM,
                 takeToday, pastChallengesVM,
                 challengeId, cameraVM, isWhatsUp)()
         }

         // ui

         VideoRoute(dialogFun)
         // Reading camUIState.value here makes the screen recompose on every new camera UI state.
         CameraScreen(onCameraBack, camUIState.value, dialogFun)
     }
}
