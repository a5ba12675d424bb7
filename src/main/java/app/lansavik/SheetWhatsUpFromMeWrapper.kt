/*
 * Hosts the WhatsUp sheet's own navigation graph. WhatsUpGraph provides a fresh nav controller
 * through a composition local, and the wrapper reads it back to drive a NavHost that starts on the
 * picker screen. Once per view model, an effect reads the current user's locally stored flags. If
 * the intro has not been shown, it waits ten seconds, opens the explanation screen and records the
 * intro as shown.
 */
package app.lansavik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.LocalNavController as LocalNavigationProvider
import app.navigation.WhatIsWhatsUp
import app.navigation.WhatsUpFromMePicker
import navigation.compose.composableAnimationEnterFromRight as navScreen
import navigation.compose.composableAnimationEnterFromRight as navScreenWithArguments
import app.util.taggedLog
import com.jalvivio.belrara.data.model.LocalWhatsUpConfig
import kotlinx.coroutines.delay
import whatsup.viewmodel.WhatsUpFromMeViewModel
import app.whatsup.showPickerContent as WhatsUpFromMePickerScreen
import app.whatsup.WhatIsWhatsUpScreen
import kotlin.time.Duration.Companion.seconds

@Composable
fun WhatsUpGraph(entryPoint: String) {
    CompositionLocalProvider(LocalNavigationProvider provides rememberNavController()) {
        SheetWhatsUpFromMeWrapper(entryPoint)
    }
}

@Composable
fun SheetWhatsUpFromMeWrapper(
    entryPoint : String,
    currentViewModel: WhatsUpFromMeViewModel = ViewModelContent()) {
    "SheetWhatsUpFromMeWrapper".taggedLog()

    val navController = LocalNavigationProvider.current
    // Keyed on the view model, so the check runs once per instance rather than on every
    // recomposition. With no current user it stops at once.
    LaunchedEffect(currentViewModel) {
        val currentUser = currentViewModel.currentUser ?: return@LaunchedEffect
        val uid = currentUser.uid
        val localWhatsUps = currentViewModel.commonShareDataStore.localWhatsUpConfig
        var localView = localWhatsUps[uid]
        // A missing entry is saved first with both flags false. The second lookup falls back to a
        // default LocalWhatsUpConfig if the entry is still absent.
        if (localView == null) {
            currentViewModel.saveLocalWhatsUpConfig(uid, isShowedWhatsUp = false, isShowedReleaseWhatsUp = false)
        }
        localView = localWhatsUps[uid] ?: LocalWhatsUpConfig()

        if (!localView.isShowedWhatsUp) {

            // Leaving composition cancels this delay, so no navigation or save follows.
            delay(10.seconds)

            navController.navigate(route = WhatIsWhatsUp.route)
            // Only isShowedWhatsUp changes here. The release flag is carried over from the config
            // read above.
            currentViewModel.saveLocalWhatsUpConfig(
                uid,
                isShowedWhatsUp = true,
                isShowedReleaseWhatsUp = localView.isShowedReleaseWhatsUp
            )
        }
    }

    NavHost(
        navController = navController,
        startDestination = WhatsUpFromMePicker.route
    ) {
        navScreen(route = WhatsUpFromMePicker.route) {
            WhatsUpFromMePickerScreen(entryPoint)
        }

        navScreenWithArguments(route = WhatIsWhatsUp.route, arguments = emptyList()) {
            // Closing the explanation screen pops it and returns to the picker.
            WhatIsWhatsUpScreen { navController.popBackStack() }
        }
    }
}

// The view model is scoped to the activity behind the current context.
@Composable
private fun ViewModelContent(): WhatsUpFromMeViewModel {
    // Throws if the context is not a ViewModelStoreOwner. Any failure from viewModel is captured
    // inside the provider block and rethrown once that block has returned.
    val owner = LocalContext.current as? ViewModelStoreOwner ?: error("Current context is not a viewModelStoreOwner.")
    var result: Result<WhatsUpFromMeViewModel>? = null
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
        result = runCatching { viewModel<WhatsUpFromMeViewModel>() }
    }
    return result!!.getOrThrow()
}
