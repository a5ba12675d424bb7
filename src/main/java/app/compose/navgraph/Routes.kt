/*
 * Builds the composable content for two navigation destinations. Each lambda reads the nav
 * controller from the composition, resolves a view model scoped to the hosting context, and wraps
 * it with the controller in an action object. That object is registered through VideoRoute and
 * handed to the screen it draws.
 */
package app.compose.navgraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.components.VideoRoute
import app.navigation.LocalNavController
import app.widget.ui.WidgetConfigScreen
import app.widget.ui.CircleListScreen
import circle.viewmodel.CircleListViewModel
import circle.viewmodel.TargetCustomizeWidgetViewModel
import sheet.ActionSheetViewModel

object Routes {

    /**
     * Home destination: the circle list, whose events go to a handler built from the shared list
     * view model, the controller and a sheet view model.
     */
    val homeRoute: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        val navController = LocalNavController.current

        // The hosting activity scopes the shared view model
        val viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")

        val circleViewModel = viewModel<CircleListViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
        )

        val actionSheetViewModel = hiltViewModel<ActionSheetViewModel>()

        val screenState = WidgetEventHandler(circleViewModel, navController, actionSheetViewModel)

        VideoRoute(remember(screenState) { EmitEventAction(screenState) })

        CircleListScreen(
            eventHandler = screenState,
            circleListVM = circleViewModel,
        )
    }

    /**
     * Configuration destination: a single object built from the activity-scoped view model and the
     * controller serves both VideoRoute and the screen.
     */
    val widgetConfigRoute: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
        val navController = LocalNavController.current

        // The hosting activity scopes the shared view model
        val viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")

        val targetCustomizeWidgetViewModel = viewModel<TargetCustomizeWidgetViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
        )

        val addFromScanPointState = RefreshAndCloseAction(targetCustomizeWidgetViewModel, navController)
        VideoRoute(addFromScanPointState)

        val widgetConfigId: String = it.arguments?.getString("widgetConfigId").toString()

        WidgetConfigScreen(widgetConfigId, addFromScanPointState)
    }
}
