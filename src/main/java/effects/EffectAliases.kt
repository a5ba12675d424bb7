/*
 * Gives the shared effect helpers names that read as screen events.
 */
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/** Runs [onLoaded] once for the screen (see oneTimeLaunchedEffect). */
@Composable
fun OneTimeLaunchedEffect(onLoaded: () -> Unit) = oneTimeLaunchedEffect(onLoaded = onLoaded)

/** Runs [onExit] when the screen leaves (see disposableEffect). */
@Composable
fun OnExitEffect(onExit: () -> Unit) = disposableEffect(onExit)

/** Runs [block] when the caller leaves the composition. */
@Composable
fun onDispose(block: () -> Unit) {
    DisposableEffect(Unit) {
        // Inside the effect, the scope's own onDispose takes precedence over this top-level
        // function, so the call registers block instead of recursing.
        onDispose(block)
    }
}
