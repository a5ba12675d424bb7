/*
 * Sets up the sheet's own navigation graph. A wrapper creates a nav controller and provides it
 * through two composition locals, and the sheet reads it back to host four routes. The chat route
 * is the start and enters from the bottom. The other three enter from the right and are each given
 * that same controller.
 */
package app.lansavik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.NavRoute
import navigation.compose.composableAnimationEnterFromRight
import navigation.compose.composableAnimationEnterFromBottom as composableScreen
import app.drawingtools.NavigationLocals
import app.navigation.LocalNavController
import app.drawingtools.LocalNavigationChildProvider
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import app.util.taggedLog
import sharephoto.SharePhotoViewModel

@Composable
fun WhatsUpSheet(uiEffect: () -> SharePhotoViewModel.EffectChannel) {

    taggedLog("SheetWhatsUpFromMeWrapper")
    // Reads the controller from LocalNavController, so this must run under a provider such as the
    // wrapper below.
    val subNavController = LocalNavController.current

    NavHost(
        navController = subNavController,
        startDestination = NavRoute.chat.route,
    ) {
        composableScreen(NavRoute.chat.route) { ChatStartComposable(uiEffect)(this, it) }
        // Route names and screens pair as written: search shows NavAnimationScreen, howToAddWidget
        // shows the friend picker, and selectCountry shows the circle settings screen.
        composableAnimationEnterFromRight(NavRoute.search.route, emptyList()) { NavAnimationScreen(subNavController)(this, it) }
        composableAnimationEnterFromRight(NavRoute.howToAddWidget.route, emptyList()) { ChatRouteComposable(subNavController)(this, it) }
        composableAnimationEnterFromRight(NavRoute.selectCountry.route, emptyList()) { SearchRouteComposable(subNavController)(this, it) }
    }
}

@Composable
fun WhatsUpSheetWithViewModel(uiEffectBuilder: () -> SharePhotoViewModel.EffectChannel) {
    // ✅ Local nav controller for sheet
    // The sheet's screens find its controller as the nav controller and as the child navigation.
    val sheetNavController = rememberNavController()
    CompositionLocalProvider(LocalNavController provides sheetNavController, LocalNavigationChildProvider provides sheetNavController) {
        WhatsUpSheet(uiEffectBuilder)
    }
}

/**
 * The sheet's start destination: the video route and the friend picker, which reads the effect
 * channel when it needs it.
 */
fun ChatStartComposable(uiEffect: () -> SharePhotoViewModel.EffectChannel): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    EnterFromRightAnimation(uiEffect).invoke(this, it, currentComposer, 0)
}
