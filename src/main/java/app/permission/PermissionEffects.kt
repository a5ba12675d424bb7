/*
 * Composable helpers attach a lifecycle observer for one or several PermissionState values to the
 * current lifecycle owner, plus context and status utilities. Each composable remembers its
 * observer keyed on its input, adds it inside a DisposableEffect and removes it on dispose, so a
 * replaced observer is detached before its successor is added.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle

@Composable
fun observePermission(permissionState: PermissionState, lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on permissionState, so changing lifecycleEvent alone keeps the previously built
    // observer.
    val observer = remember(permissionState) {
        ComposeCallsThree(
            lifecycleEvent, permissionState
        )
    }

    // A new lifecycle or observer re-runs the effect, removing the old registration before adding
    // the new one.
    DisposableEffect(lifecycleOwner.lifecycle, observer) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun observePermissions(permissions: List<PermissionState>, lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val observer = remember(permissions) {
        BasePhotoActionViewModel(
            lifecycleEvent, permissions
        )
    }

    DisposableEffect(lifecycleOwner.lifecycle, observer) {
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found; a chain ending in any
 * other context throws IllegalStateException.
 */
internal tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("Permissions should be called in the context of an Activity")
}

/**
 * PermissionDenied is always false, while a granted status still reads its own granted flag, so it
 * can also be false.
 */
internal val PermissionStatus.isGranted: Boolean
    get() = when (this) {
        PermissionStatus.PermissionDenied -> false
        is PermissionStatus.PermissionGranted -> this.granted
    }
