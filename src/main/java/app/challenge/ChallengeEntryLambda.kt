/*
 * Supplies the challenge timeline destination's content by calling ChallengeScreenWithViewModels,
 * VideoRoute and ChallengeTimelineScreen in that order.
 */
package app.challenge

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.components.VideoRoute

internal class ChallengeEntryLambda(
	val challengeId: String,
	val challengeMessage: String,
	val navController: NavHostController
) {
	@Composable
	operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
		// This navigator is not remembered, and VideoRoute and the timeline share this one
		// instance.
		val challengeModel = ChallengeNavigator(navController)
		ChallengeScreenWithViewModels(challengeId, challengeMessage)
		VideoRoute(challengeModel)
		ChallengeTimelineScreen(challengeModel, challengeMessage, challengeId)
	}
}
