/*
 * Registers the three destinations of the nested challenge graph, all through the right-entering
 * animated composable helper. The timeline route renders ChallengeEntryLambda, and the two grid
 * routes render the timeline enter and exit content with the dismiss callback.
 */
package app.challenge

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation.TimelineScreen as ChallengeTimelineScreen
import app.navigation.GridFollowingScreen
import app.navigation.GridPublicScreen
import androidx.compose.runtime.currentComposer
import navigation.compose.composableAnimationEnterFromRight
import navigation.compose.composableAnimationEnterFromRight as composableWithArguments

internal class ChallengeNavGraphLambda(
	val challengeId: String,
	val challengeMessage: String,
	val navController: NavHostController,
	val onDismiss: () -> Unit
) : (NavGraphBuilder) -> Unit {
	override fun invoke(navGraphBuilder: NavGraphBuilder) {
		// ChallengeTimelineScreen is an import alias of TimelineScreen.
		val route = ChallengeTimelineScreen.route
		val lambda = ChallengeEntryLambda(challengeId, challengeMessage, navController)

		navGraphBuilder.composableAnimationEnterFromRight(route) { lambda(this, it) }
		val route2 = GridFollowingScreen.route
		val lambda2 = TimelineEnterContent(challengeMessage, onDismiss)
		// composableWithArguments is an import alias of the same helper, called here with an empty
		// argument list. The content lambda passes the current composer and 0 explicitly.
		navGraphBuilder.composableWithArguments(route2, emptyList()) { lambda2(this, it, currentComposer, 0) }
		val route3 = GridPublicScreen.route
		val lambda3 = TimelineExitContent(challengeMessage, onDismiss)
		navGraphBuilder.composableWithArguments(route3, emptyList()) { lambda3(this, it, currentComposer, 0) }
	}
}
