/*
 * Shows the new circle settings screen as a nav destination. System back is intercepted and pops
 * one entry off the given controller.
 */
package app.lansavik

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import sharephoto2.SharePhotoNewCircleSettingScreen

class SearchRouteComposable(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        it2: NavBackStackEntry
    ) {
        BackHandler { navController.popBackStack() }
        SharePhotoNewCircleSettingScreen()
    }
}
