/*
 * Wraps a NavController as a no-argument function, so code that takes a () -> Unit can pop back to
 * the start destination.
 */
package app.challenge

import androidx.navigation.NavController
import app.helpers.popToStartDestination

/** Leaves the challenge timeline: the app's navigation goes back to its start destination (as ReloadAction does). */
class ChallengeNavigator(private val navController: NavController) : () -> Unit {
    override fun invoke() = popToStartDestination(navController)
}
