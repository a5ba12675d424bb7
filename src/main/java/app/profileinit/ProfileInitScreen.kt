/*
 * Builds the profile setup screen, where the user picks an avatar photo and enters a display name
 * before going on to the username step. The screen composable gets its view model from the hosting
 * activity's store and starts the initial load from the login provider. It then collects the view
 * model's event bus and turns each event into an action: showing the photo action sheet, updating
 * the name, or navigating. The content composable only sends events onto that bus and draws from
 * the view model's UI state, so every user action goes through the single collector in the screen.
 */
package app.profileinit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvivio.belrara.R
import sheet.ActionSheetViewModel
import app.util.TrackScreenView
import app.components.PhotoPickerButton
import app.components.rememberCropImageLauncher
import app.navigation.LocalNavController
import ui.textfield.TextField
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.profile.viewmodel.ProfileInitViewModel
import app.profile.viewmodel.ProfileInitViewModel.ProfileEvent
import app.ui.ScreenState
import app.ui.button.TextButton
import app.ui.theme.screenPadding
import app.ui.theme.spacing3
import app.ui.theme.spacing5
import app.util.taggedLog
import kotlinx.coroutines.launch

/**
 * If the context is not a ViewModelStoreOwner, composition fails with an IllegalStateException.
 * The provider's content lambda returns Unit, so the view model comes back through the captured
 * result variable. The lambda runs inline during composition, which is why the result is set
 * before the non-null assertion reads it.
 */
@Composable
fun ProfileInitScreen(
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel(),
    // Resolved against the ViewModelStore of the hosting context (the activity).
    viewModel: ProfileInitViewModel = runCatching {
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<ProfileInitViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<ProfileInitViewModel>() }
        }
        result!!.getOrThrow()
    }.getOrThrow(),
) {
    TrackScreenView("ProfileInitScreen")
    val navController = LocalNavController.current
    val coroutineScope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the view model, so the same lambda survives recompositions and the remembered
    // callbacks in ProfileInitContent are not rebuilt.
    val eventBusProvider: () -> ProfileInitViewModel.EventBus = remember(viewModel) {
        { viewModel.eventBus }
    }

    // Runs once for each context. The initialized check skips the provider load when the
    // activity-scoped view model already holds state, for example after coming back to this
    // screen.
    LaunchedEffect(LocalContext.current) {
        if (!uiState.initialized) {
            viewModel.loadInitStateFromLoginProvider()
        }
    }

    // A null path, as from a cancelled crop, is ignored.
    val getSinglMedia =
        rememberCropImageLauncher({ path ->
            path?.let {
                taggedLog("ProfileInitScreen", "PHOTO URI: $it")
                // The upload call suspends, so it runs in the screen's scope and is cancelled when
                // the screen leaves composition.
                coroutineScope.launch {
                    uploadAvatarContinuation(viewModel, it)
                }
            }
        }, true)

    // Same upload path as the launcher above, built with the flag set to false instead of true.
    val galleryLauncher =
        rememberCropImageLauncher({ path ->
            path?.let {
                taggedLog("ProfileInitScreen", "PHOTO URI: $it")
                coroutineScope.launch {
                    uploadAvatarContinuation(viewModel, it)
                }
            }
        }, false)

    // The only consumer of the event bus. It lives as long as this view model stays in
    // composition, and events of any other type fall into the empty else branch.
    LaunchedEffect(viewModel) {
        eventBusProvider().events.collect { event ->
            when (event) {
                is ProfileEvent.ShowActionSheet -> {
                    // Each sheet action starts one of the two crop launchers with its own crop
                    // options.
                    actionSheetViewModel.show(
                        ScreenState.FormState(
                            winnerLauncher = { getSinglMedia.launcher.launch(getSinglMedia.cropOptions) },
                            getSinglMedia = { galleryLauncher.launcher.launch(galleryLauncher.cropOptions) },
                        )
                    )
                }

                is ProfileEvent.UpdateName -> {
                    viewModel.updateName(event.value)
                }

                // Navigate is matched by equality, not with is, so it is a singleton event.
                ProfileEvent.Navigate -> {
                    navController.navigate(NavRoute.ProfileInitUserNameScreen.instance.route)
                }

                else -> {}
            }
        }
    }

    // ✅ Layout principal
    BaseLayout(
        modifier = Modifier.screenPadding(),
        topBar = {},
        content = { ProfileInitContent(uiState, eventBusProvider) }
    )
}

@Composable
fun ProfileInitContent(
    uiState: ProfileInitViewModel.ProfileUiState,
    eventBusProvider: () -> ProfileInitViewModel.EventBus
) {
    // tryEmit does not suspend, so it can run inside click handlers. Its Boolean result is
    // discarded.
    val onPhotoUpload: () -> Unit = remember(eventBusProvider) {
        { eventBusProvider().events.tryEmit(ProfileEvent.ShowActionSheet) }
    }

    val onChangeName: (String) -> Unit = remember(eventBusProvider) {
        { newValue -> eventBusProvider().events.tryEmit(ProfileEvent.UpdateName(newValue)) }
    }

    val onSubmit: () -> Unit = remember(eventBusProvider) {
        { eventBusProvider().events.tryEmit(ProfileEvent.Navigate) }
    }

    // imePadding together with scrolling keeps the name field and the button reachable while the
    // keyboard is open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing5),
    ) {
        CreateAccountScreen()
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing3),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While loading is true, the picker's showPicker flag is set.
            PhotoPickerButton(
                photoUrl = uiState.photoURL,
                displayName = uiState.displayName,
                showPicker = uiState.loading,
                onClick = onPhotoUpload
            )
            TextField(
                editText = uiState.displayName,
                maxLine = 1,
                placeHolder = R.string.field_placeholder,
                onValueChange = onChangeName,
            )
        }
        // A name of "  " trims to empty, so the button stays disabled. It is also disabled while
        // loading, which prevents navigating in the middle of an upload.
        TextButton(
            text = stringResource(id = R.string.accept),
            onClick = onSubmit,
            modifier = Modifier,
            isDisabled = uiState.displayName.trim().isEmpty() || uiState.loading,
        )
    }

}
