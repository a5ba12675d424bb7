/*
 * Drives the profile name step of first-run setup: the screen collects events from the view
 * model's event bus and turns them into view-model calls, stored flags and navigation, while the
 * content composable only renders the UI state and emits events back onto that bus. Typing and
 * Continue never call the view model directly; they go through the bus and the screen's collector.
 * Skip is the exception and calls the view model straight away.
 */
package app.profileinit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.TrackScreen
import app.components.BackButton
import app.layout.BaseLayout
import app.navigation.LocalNavController
import app.navigation.NavRoute
import permissions.viewmodel.PrivateViewModel
import app.profile.viewmodel.ProfileInitViewModel
import app.ui.button.PrimaryButton
import app.ui.button.TextButton
import app.ui.theme.Spacing
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import ui.textfield.OutlinedTextField

@Composable
fun ProfileInitUserNameScreen(
    onBack: () -> Unit,
    // View models are scoped to the activity that hosts the composition
    permissionsViewModel: PrivateViewModel = run {
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // The lookup runs inside the provider's content lambda, so its outcome is captured in
        // result and rethrown by getOrThrow after the provider returns, passing any creation
        // failure on to the caller.
        var result: Result<PrivateViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<PrivateViewModel>() }
        }
        result!!.getOrThrow()
    },
    viewModel: ProfileInitViewModel = run {
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<ProfileInitViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<ProfileInitViewModel>() }
        }
        result!!.getOrThrow()
    },
) {
    val tag = "ProfileInitUserNameScreen"
    TrackScreen(tag)
    val context = LocalContext.current
    val navController = LocalNavController.current
    val uiState by viewModel.uiState.collectAsState()
    // Remembered per context so that recomposition reuses one store instance instead of
    // constructing a new one each time.
    val store = remember(context) { CommonShareDataStore(context) }
    // Reads eventBus on every call, so the emitters in UserNameContent and the collector below use
    // whatever bus the view model exposes at that moment.
    val getChannel = { viewModel.eventBus }

    // Keyed on the view model, so collection restarts only when a different instance is supplied;
    // collect suspends for the life of the effect and handles events one at a time, in the order
    // they arrive.
    LaunchedEffect(key1 = viewModel) {
        getChannel().events.collect { event ->
            when (event) {
                is ProfileInitViewModel.ProfileEvent.CreateUser -> {
                    viewModel.createUser()
                }

                is ProfileInitViewModel.ProfileEvent.ProfileCreated -> {
                    taggedLog(tag, "Created profile successfully!")
                    // Both flags are reset before navigating on to the access settings screen; no
                    // back stack entries are popped, so pressing back from there returns here.
                    store.setIsLoggedFirstAppReOpen(false)
                    permissionsViewModel.appState.setIsInitiated(false)
                    navController.navigate(NavRoute.ProfileAccessSettingsScreen.instance.route)
                }
                is ProfileInitViewModel.ProfileEvent.UpdateName -> {
                    viewModel.updateName(name = event.value)
                }
                else -> Unit
            }
        }
    }

    BaseLayout(
        modifier = Spacing.paddingHorizontal(Modifier),
        topBar = {
            app.components.titledSection(
                title = "",
                navigationIcon = { BackButton(onBack) }
            )
        },
        content = {
            UserNameContent(
                state = uiState,
                getChannel = getChannel,
                onSkip = { viewModel.skip(uiState) }
            )
        }
    )
}

@Composable
fun UserNameContent(
    state: ProfileInitViewModel.ProfileUiState,
    getChannel: () -> ProfileInitViewModel.EventBus,
    onSkip: () -> Unit,
) {
    // Continue only emits CreateUser; the actual createUser call happens in the screen's
    // collector.
    val onContinue: () -> Unit = { getChannel().events.tryEmit(ProfileInitViewModel.ProfileEvent.CreateUser) }
    Column(
        modifier = Modifier.fillMaxSize().imePadding(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing20),
        horizontalAlignment = Alignment.Start
    ) {
        CreateAccountScreen()
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing16),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each keystroke is sent as an UpdateName event, and the text shown comes back through
            // state.displayName once the view model has updated it.
            OutlinedTextField(
                state.displayName,
                2,
                R.string.display_name_label,
                R.string.your_name_describe_you_best_text,
                { getChannel().events.tryEmit(ProfileInitViewModel.ProfileEvent.UpdateName(it)) }
            )
            TextButton(
                text = stringResource(id = R.string.skip_text),
                onClick = onSkip
            )
        }
        PrimaryButton(
            text = stringResource(id = R.string.continue_text),
            enabled = state.displayName.isNotEmpty(),
            onClick = onContinue
        )
    }
}
