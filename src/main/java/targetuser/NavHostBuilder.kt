/*
 * When invoked, registers three destinations on a NavGraphBuilder: the grid screen, a photo/video
 * timeline and a real timeline. Each one is built the same way. It reads the route object's route,
 * makes a one-entry argument list whose option block is a shared object, wraps a route instance in
 * composableLambdaInstance, and passes these to composable. Only the grid destination receives
 * onBack, userId and entryPoint; both timeline destinations receive only onProfile.
 */
package targetuser

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import app.navigation.compose.composable
import app.navigation.GridScreen
import app.navigation.TimelinePhotoVideoScreen
import app.navigation.TimelineRealScreen

class NavHostBuilder(
    private val onBack: () -> Unit,
    private val userId: String,
    private val entryPoint: String,
    private val onProfile: () -> Unit,
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(navHostBuilder: NavGraphBuilder) {
        // GridScreen
        val gridScreenRoute = GridScreen.route
        // Configured by UserIdNavArgBuilder as a string that may be null and defaults to null.
        val gridScreenNavArgs = listOf(
            navArgument(
                "userId",
                UserIdNavArgBuilder
            )
        )
        // This AnimatedPhotoRoute instance serves as the grid destination's content.
        val loginScreenViewModel = AnimatedPhotoRoute(onBack, userId, entryPoint)
        // Each registration passes composableLambdaInstance a different integer key.
        navHostBuilder.composable(gridScreenRoute,
            gridScreenNavArgs,
            content =
            composableLambdaInstance(-1793785683,  true, loginScreenViewModel)
        )

        // TimelinePhotoVideoScreen
        val timelinePhotoVideoScreenRoute = TimelinePhotoVideoScreen.route
        val timelinePhotoVideoScreenNavArgs = listOf(
            navArgument(
                "photoId",
                PhotoIdNavArgBuilder
            )
        )
        // Holds only onProfile, the child-graph callback.
        val targetUserVideoTimeline = PhotoFeedRoute(onProfile)
        navHostBuilder.composable(timelinePhotoVideoScreenRoute,
            timelinePhotoVideoScreenNavArgs,
            content =
            composableLambdaInstance(-1370833756, true, targetUserVideoTimeline)
        )

        // TimelineRealScreen
        val timelineRealScreenRoute = TimelineRealScreen.route
        // Uses the same photoId name as the previous destination, configured here by
        // OptionalPhotoIdNavArgBuilder.
        val timelineRealScreenNavArgs = listOf(
            navArgument(
                "photoId",
                OptionalPhotoIdNavArgBuilder
            )
        )
        val timelineTimelineRealScreenBuilder = PhotoDetailRoute(onProfile)
        navHostBuilder.composable(timelineRealScreenRoute,
            timelineRealScreenNavArgs,
            content =
            composableLambdaInstance(-1765237595, true, timelineTimelineRealScreenBuilder)
        )
    }
}
