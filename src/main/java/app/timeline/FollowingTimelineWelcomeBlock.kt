/*
 * Shows a full-size welcome panel over the following timeline when the signed-in user's stored
 * welcome config asks for it. On first composition, the stored config for the current auth uid is
 * copied into the view model's two show flags. Those flags, together with isVisible, decide
 * whether WelcomeScreen is drawn. When the block becomes hidden while either flag is still set,
 * the user's entry is removed from the stored map.
 */
package app.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import app.timeline.viewmodel.WelcomeViewModel
import app.auth.AuthSession
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import kotlinx.coroutines.flow.update

@Composable
fun FollowingTimelineWelcomeBlock(
    isVisible: Boolean,
    viewModel: WelcomeViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()

    LaunchedEffect(Unit) {
        viewModel.let {
            // If no user is signed in or the map has no entry for the uid, nothing is copied and
            // both flags keep whatever the view model already holds.
            it.authUseCases.authRepository.currentUser?.uid?.let { uid ->
                val welcomeConfig = it.commonShareDataStore.localWelcomeConfig[uid]
                welcomeConfig?.let { it1 ->
                    it.mutableState.update { it.copy(isShowConnect = it1.isShowConnect) }
                    it.mutableState.update { it.copy(isShowWidget = it1.isShowWidget) }
                }
            }
        }
    }

    LaunchedEffect(isVisible) {
        if (!isVisible) {
            // state is the value captured when this effect starts, so the check uses the flags as
            // they were when isVisible turned false.
            if (state.isShowConnect || state.isShowWidget) {
                viewModel.appState.user?.id?.let { userId ->
                    val localWelcomeConfig =
                        viewModel.commonShareDataStore.localWelcomeConfig.toMutableMap()
                    localWelcomeConfig.remove(userId)
                    viewModel.commonShareDataStore.localWelcomeConfig = localWelcomeConfig
                }
            }
        }
    }

    // Both conditions must hold, so a true flag alone draws nothing while the block is hidden.
    if ((state.isShowConnect || state.isShowWidget) && isVisible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.background, RectangleShape)
                .padding(bottom = Spacing.spacing64)
        ) {
            WelcomeScreen()
        }
    }
}

/** The Firebase auth the session signs in with. */
private val AuthSession.authRepository get() = auth
