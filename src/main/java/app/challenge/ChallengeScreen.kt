/*
 * Shows the challenge flow as a nested NavHost and passes the challenge into its view models.
 * ChallengeScreen provides the challenge timeline back-stack entry as the shared Hilt view-model
 * key and builds the graph with ChallengeNavGraphLambda. ChallengeScreenWithViewModels resolves
 * its two view models under that key and sets the challenge on both.
 */
package app.challenge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import app.drawingtools.NavigationLocals
import app.drawingtools.SharedHiltViewModelKeyLocals
import app.drawingtools.LocalSharedHiltViewModelKey
import app.helpers.popToStartDestination
import app.timeline.viewmodel.ChallengeFollowingTimelineViewModel
import app.timeline.viewmodel.ChallengeTimelineViewModel
import app.timeline.viewmodel.ChallengeViewModel
import app.navigation.TimelineScreen as ChallengeTimelineScreen
import app.navigation.NavRoute
import app.util.taggedLog

@Composable
fun ChallengeScreen(challengeId: String, challengeMessage: String) {
	taggedLog(tag = "ChallengeTimelineScreenGraph")

	val navController = NavigationLocals.navigationProvider.current
	val parentNav = NavigationLocals.navigationChildProvider.current

	val backStackEntry = navController.currentBackStackEntry

	// View models inside the nested graph are scoped to the challenge entry
	val sharedViewModel = remember(backStackEntry) {
		// getBackStackEntry throws if this route is not on the back stack, and the lookup is
		// redone only when the current entry changes.
		navController.getBackStackEntry(NavRoute.ChallengeTimelineScreen.route)
	}

	// Handed to the graph's grid destinations.
	val onDismiss: () -> Unit = { popToStartDestination(parentNav) }

	CompositionLocalProvider(SharedHiltViewModelKeyLocals.sharedHiltViewModelKey provides sharedViewModel) {
		NavHost(
			navController = parentNav,
			startDestination = ChallengeTimelineScreen.route,
			builder = ChallengeNavGraphLambda(challengeId, challengeMessage, navController, onDismiss)
		)
	}
}

@Composable
fun ChallengeScreenWithViewModels(
	challengeId: String,
	challengeMessage: String,
	timelineViewModel: ChallengeViewModel =
		hiltViewModel(LocalSharedHiltViewModelKey.current),
	challengeViewModel: ChallengeFollowingTimelineViewModel =
		hiltViewModel(LocalSharedHiltViewModelKey.current)
) {
	// Keyed on challengeId, so both calls rerun only when the id changes, not when only the
	// message does.
	LaunchedEffect(challengeId) {
		timelineViewModel.setChallenge(challengeId, challengeMessage)
		challengeViewModel.setChallenge(challengeId, challengeMessage)
	}
}
