/*
 * Small composables shared by the friend lists. Two fixed-height spacers, a centered "no results"
 * text, and a centered spinner fill out the list. OnResumeEffect ties a callback to the host
 * lifecycle's resume events for as long as it stays in composition.
 */
package app.friend.following

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import com.jalvivio.belrara.R

@Composable
fun Spacer8() = Spacer(Modifier.height(8.dp))

@Composable
fun Spacer1() = Spacer(Modifier.height(1.dp))

/** Shown in place of a list that has finished loading with no users. */
@Composable
fun ShowEmpty() {
    // Takes the full width with 32 spacing on every side, keeping the message centered under the
    // tabs.
    Box(Modifier.fillMaxWidth().padding(Spacing.spacing32), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.title_no_results), style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.secondaryText))
    }
}

/** A spinner under the rows while a page loads. */
@Composable
fun ProgressIndicatorLoop() {
    Box(Modifier.fillMaxWidth().padding(Spacing.spacing16), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Runs [onResume] each time the screen's lifecycle comes back to resumed. */
@Composable
fun OnResumeEffect(onResume: () -> Unit) {
    // The owner comes from the composition, so the effect follows whichever lifecycle hosts this
    // screen.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is created once per owner. rememberUpdatedState lets it call the latest
    // onResume without removing and adding the observer on every recomposition.
    val currentOnResume = rememberUpdatedState(onResume)
    // Keyed on the owner, so a new owner disposes the old observer and registers a new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) currentOnResume.value()
        }
        // A newly added observer is brought up to the current state. If the lifecycle is already
        // resumed, ON_RESUME is delivered right away, so onResume also runs on first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from calling onResume after the composable has
        // left composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
