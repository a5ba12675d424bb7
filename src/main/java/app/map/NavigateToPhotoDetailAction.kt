/*
 * Builds a handler that marks the analytics source, then navigates to the photo comment route with
 * its {photoId} placeholder filled.
 */
package app.map

import androidx.navigation.NavHostController
import app.tracking.AnalyticsTracker
import app.navigation.NavRoute

fun navigateToPhotoDetail(navController: NavHostController): (String) -> Unit = { photoId ->
    AnalyticsTracker.source = "cluster photo"
    navController.navigate(
        NavRoute.PhotoCommentScreen.instance.route.replace(
            "{photoId}",
            photoId
        )
    )
}
