package ui.backhandler

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit,
) {
    // Hold the latest value of onBack
    val currentOnBack by rememberUpdatedState(onBack)

    // Create a callback that calls our Compose onBack
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                // Reads the latest onBack through rememberUpdatedState, so the callback never
                // needs recreating when the lambda changes.
                currentOnBack()
            }
        }
    }

    // Keep the callback's enabled state in sync with the parameter
    SideEffect {
        backCallback.isEnabled = enabled
    }

    // Get owners from CompositionLocals
    val dispatcherOwner = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }

    val backPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current

    // Register/unregister callback with the dispatcher and lifecycle
    DisposableEffect(lifecycleOwner, backPressedDispatcher) {
        // Tied to lifecycleOwner, the callback only receives back presses while that owner is at
        // least started.
        backPressedDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            // Without removal, a handler that left composition would keep intercepting back
            // presses.
            backCallback.remove()
        }
    }
}
