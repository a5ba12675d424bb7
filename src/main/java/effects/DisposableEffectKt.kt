/*
 * Runs onDisposable when this composable leaves composition, and also whenever the current
 * lifecycle owner reaches ON_STOP, so the callback can run several times in one use.
 */
package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.util.taggedLog

@Composable
internal fun disposableEffect(onDisposable: () -> Unit) {
    taggedLog(tag = "DisposableEffectCallback")

    DisposableEffect(Unit) {
        DisposableEffectObserver(
            tag = "DisposableEffectCallback",
            onDisposable = onDisposable
        )
    }

    val localLifecycleOwner = LocalLifecycleOwner.current
    // This effect is keyed on the owner, so a new owner moves the observer onto its own lifecycle.
    DisposableEffect(localLifecycleOwner) {
        val observerRemoval = LifecycleCallbackObserver(
            target = onDisposable
        )
        localLifecycleOwner.lifecycle.addObserver(observerRemoval)
        onDispose {
            localLifecycleOwner.lifecycle.removeObserver(observerRemoval)
        }
    }
}
