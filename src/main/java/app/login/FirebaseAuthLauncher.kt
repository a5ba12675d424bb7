/*
 * The caller launches the returned launcher with the Google sign-in Intent; the activity result
 * goes to GoogleSignInResultHandler, built with a coroutine scope and both callbacks.
 */
package app.login

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthResult

/**
 * Launcher for the Google sign-in intent: its result is turned into a Firebase sign-in, and the
 * outcome goes to one of the two callbacks.
 */
@Composable
fun rememberFirebaseAuthLauncher(
    onAuthComplete: (AuthResult) -> Unit,
    onAuthError: (ApiException) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // The scope belongs to this composition, so work launched from the result handler is cancelled
    // when the caller leaves it.
    val scope = rememberCoroutineScope()
    return rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        GoogleSignInResultHandler(scope, onAuthError, onAuthComplete)
    )
}
