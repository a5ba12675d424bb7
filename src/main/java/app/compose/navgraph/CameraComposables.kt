/*
 * Provides a navigation destination body that shows a video route and the full profile calendar
 * screen. Both screens close through one shared reset action. The calendar view model is fetched
 * from the activity's view model store, so it outlives this destination.
 */
package app.compose.navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.components.VideoRoute
import app.navigation.LocalNavController
import app.profile.viewmodel.CalendarDetailViewModel
import profile.calendar.MyProfileFullCalendarScreen

object CameraComposables {
    val cameraContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        cameraContentLabel@{
            val navController = LocalNavController.current
            // The view model is scoped to the hosting activity instead of this destination
            val calendarViewModel: CalendarDetailViewModel = runCatching {
                // If the context is not a ViewModelStoreOwner, this throws, and the outer
                // getOrThrow rethrows the error.
                val owner = LocalContext.current as? ViewModelStoreOwner
                    ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
                // The provider's content lambda returns nothing, so the view model comes out
                // through this variable.
                var result: Result<CalendarDetailViewModel>? = null
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    // hiltViewModel must run inside the provider so that it reads the activity
                    // owner rather than the back stack entry.
                    result = runCatching { hiltViewModel<CalendarDetailViewModel>() }
                }
                // The provider runs its content inline, so result is already set here, and any
                // failure inside is rethrown.
                result!!.getOrThrow()
            }.getOrThrow()
            // One instance handles both the video dismiss and the calendar back action.
            val resetStateAction = ResetStateAction(
                calendarViewModel,
                navController
            )
            VideoRoute(
                onDismiss = resetStateAction
            )

            MyProfileFullCalendarScreen(
                myProfileCalendarDetailVM = calendarViewModel, onBack = resetStateAction
            )
        }
}
