package app.challenge

import androidx.navigation.NavController
import app.navigation.NavRoute
import kotlinx.coroutines.delay

// Waits half a second, then opens the camera route for the given challenge.
internal suspend fun navigateToLatePostAfterDelay(
    navController: NavController,
    latePostChallengeId: String
) {
    // The pause runs in the caller's scope. If that scope is cancelled within 500 ms, no
    // navigation happens.
    delay(500L)
    // Only the "{latePostChallengeId}" placeholder is filled in. Any other placeholder in the
    // route stays as written.
    navController.navigate(
        NavRoute.CameraTabScreen.instance.route.replace(
            "{latePostChallengeId}",
            latePostChallengeId
        )
    )
}
