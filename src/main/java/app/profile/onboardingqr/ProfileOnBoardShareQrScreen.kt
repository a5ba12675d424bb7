/*
 * Shows the user's QR code card during onboarding, but only once the QRCodeViewModel state holds a
 * bitmap. From there the user can download the captured card, share the profile URL, copy it to
 * the clipboard, or finish onboarding. Both view models are resolved through contextViewModel, so
 * they live in the context's ViewModelStore rather than in the nearest composition owner. On
 * entry, a keyed effect asks the view model to generate the code when a user exists. Finishing
 * saves the welcome flags for the signed-in user, makes the timeline the only back stack entry and
 * start destination, and then resets the init profile state.
 */
package app.profile.onboardingqr

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.firebase.auth.FirebaseAuth
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.LocalWelcomeConfig
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import app.util.TrackScreen
import app.components.titledSection
import app.friend.viewmodel.QRCodeViewModel
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.profile.viewmodel.ProfileInitViewModel
import app.profile3.ProfileStateHolder
import app.qrcode.QRCodeCard
import app.ui.button.TextButton
import app.ui.button.primaryButton
import app.ui.effects.ScreenEffects
import app.navigation.LocalNavController
import app.ui.theme.ButtonsHorizontalPadding
import app.ui.theme.ButtonsSpacing
import app.ui.theme.CardBottomSpacing
import app.ui.theme.DescriptionTextColor
import app.ui.theme.ScreenBottomSpacing
import app.util.logD as printLogD
import kotlinx.coroutines.launch

/**
 * Both defaults come from contextViewModel, so a caller that passes nothing gets the instances
 * held by the context's store.
 */
@Composable
fun ProfileOnBoardShareQrScreen(
    viewModel: QRCodeViewModel = contextViewModel(),
    initViewModel: ProfileInitViewModel = contextViewModel()
) {
    TrackScreen("ProfileOnBoardShareQrScreen")
    printLogD("ProfileOnBoardShareQrScreen", "With QRCodeViewModel-${viewModel.hashCode()}")
    val context = LocalContext.current
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    val captureController = rememberCaptureController()
    ScreenEffects()

    // This is a delegated read, so any change to qrCodeStateRef recomposes the screen and rebuilds
    // the share intent with the new url.
    val userProfileState by viewModel.qrCodeStateRef

    // Capture suspends until the bitmap is ready, so it runs in the composition-bound scope, which
    // is cancelled if the screen leaves composition.
    val download: () -> Unit = {
        scope.launch {
            ProfileQrDownloadCoroutine(captureController, viewModel)
        }
    }

    // The intent is recreated on every recomposition from the current url, which keeps a shared
    // link in step with the state.
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, userProfileState.url)
        type = "text/plain"
    }
    // Wrapping the intent in a chooser shows the picker every time instead of letting a default
    // app take the share silently.
    val shareIntent = Intent.createChooser(sendIntent, stringResource(R.string.share_via))
    val shareQR = {
        context.startActivity(shareIntent)
    }

    val clipboardManager = LocalClipboardManager.current
    // Puts the given link on the clipboard as an AnnotatedString and confirms it with a long
    // toast.
    val simulateDeeplink: (String) -> Unit = { deeplink ->
        clipboardManager.setText(AnnotatedString(deeplink))
        Toast.makeText(
            context,
            context.getText(R.string.deep_link_is_belrara_profile_url),
            Toast.LENGTH_LONG
        ).show()
    }
    // The steps run in this order: store the welcome flags, navigate, then clear the view model
    // state the onboarding screens read.
    val clear = {
        // Mark the welcome flow as seen for the signed-in user
        FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
            val welcomeConfig = initViewModel.commonShareDataStore.localWelcomeConfig.toMutableMap()
            // A mutable copy is edited and assigned back so that the store's property setter
            // receives a new map; with no signed-in user, the stored config stays unchanged.
            welcomeConfig[uid] = LocalWelcomeConfig(true, true)
            initViewModel.commonShareDataStore.localWelcomeConfig = welcomeConfig
        }
        val route = NavRoute.TimelineListViewScreen.instance.route
        navController.navigate(route) {
            // Popping up to the graph id inclusively empties the whole back stack, so Back from
            // the timeline cannot return to onboarding.
            popUpTo(navController.graph.id) { inclusive = true }
        }
        navController.graph.setStartDestination(route)
        printLogD("InitProfileViewModel", "clearData()")
        initViewModel.uiState.value = ProfileInitViewModel.ProfileUiState()
        printLogD("InitProfileDataHolder", "clearInitProfileState")
        initViewModel.dataHolder.state.value = ProfileStateHolder.State()
    }

    // Load the existing QR code once a user is available
    viewModel.getUser().let {
        // The effect is keyed on the current user, so it relaunches when getUser() returns a
        // different value. The inner check skips generation while it is null.
        LaunchedEffect(it) {
            if (viewModel.getUser() != null) {
                viewModel.generate()
            }
        }
    }

    BaseLayout(
        topBar = {
            titledSection(title = "", actions = {
                IconButton(onClick = download) {
                    Icon(imageVector = Icons.Filled.Download, contentDescription = null)
                }
            })
        },
        content = {
            // The screen body is only shown once a QR bitmap exists in the state
            val bitmap = userProfileState.bitmap
            if (bitmap != null) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.share_qr_description),
                        color = DescriptionTextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // The card area that gets captured on download
                    Box(modifier = Modifier.capturable(captureController)) {
                        // The single size value is passed as both width and height, so the card is
                        // square.
                        QRCodeCard(bitmap, userProfileState.size, userProfileState.size, userProfileState.name)
                    }
                    userProfileState.url.let { deeplink ->
                        primaryButton(
                            buttonText = "belrara/${userProfileState.username}",
                            onClick = { simulateDeeplink(deeplink) }
                        )
                    }
                    // The spacer has no height of its own, so the bottom padding alone sets the
                    // gap.
                    Spacer(modifier = Modifier.padding(bottom = CardBottomSpacing))
                    Column(
                        modifier = Modifier.padding(horizontal = ButtonsHorizontalPadding)
                    ) {
                        TextButton(
                            text = stringResource(R.string.share),
                            leadingIcon = R.drawable.io_share,
                            onClick = shareQR
                        )
                        Spacer(modifier = Modifier.height(ButtonsSpacing))
                        TextButton(
                            text = stringResource(R.string.done),
                            onClick = clear
                        )
                        Spacer(modifier = Modifier.padding(bottom = ScreenBottomSpacing))
                    }
                }
            }
        }
    )
}

/** Resolves a view model from the current context, which must be a [ViewModelStoreOwner]. */
@Composable
private inline fun <reified T : ViewModel> contextViewModel(): T = runCatching {
    // A safe cast gives a clear error message for a non-owner context; the outer
    // runCatching/getOrThrow simply rethrows it.
    val owner = LocalContext.current as? ViewModelStoreOwner
        ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
    var result: Result<T>? = null
    // The owner is overridden only for this call, so viewModel<T>() uses the context's store
    // rather than whichever owner the composition provides.
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        // The result is captured in a var because the content lambda returns Unit. The provider
        // runs it synchronously, so the result is set before it is read below.
        result = runCatching { viewModel<T>() }
    }
    // If creating the view model failed, getOrThrow rethrows that failure to the caller.
    result!!.getOrThrow()
}.getOrThrow()
