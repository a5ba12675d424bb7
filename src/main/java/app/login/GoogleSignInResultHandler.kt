/*
 * Turns a Google sign-in activity result into a Firebase sign-in: the account's ID token becomes a
 * Firebase credential, the sign-in runs in a coroutine on the given scope, and its AuthResult goes
 * to onSuccess, while an ApiException from reading the account goes to onError.
 */
package app.login

import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class GoogleSignInResultHandler(private val scope: CoroutineScope, private val onError: (ApiException) -> Unit, private val onSuccess: (AuthResult) -> Unit) : Function1<ActivityResult, Unit> {
    override fun invoke(value: ActivityResult) {
        val uid = GoogleSignIn.getSignedInAccountFromIntent(value.data)
        try {
            // getResult rethrows the task's failure when it is an ApiException, so the catch below
            // receives it; the catch wraps only these synchronous steps.
            val credential = uid.getResult(ApiException::class.java)!!
            // Only the ID token is passed; the access token argument is null.
            val cred = GoogleAuthProvider.getCredential(credential.idToken!!, null)
            scope.launch {
                // await suspends until the Firebase task completes.
                val currentUser = FirebaseAuth.getInstance().signInWithCredential(cred).await()
                onSuccess(currentUser!!)
            }
        } catch (e: ApiException) {
            onError(e)
        }
    }
}
