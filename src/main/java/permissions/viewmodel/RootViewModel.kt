/*
 * Holds the auth session for the root scope; GetAuthStateCoroutine reads its repository to emit
 * the signed-in flag.
 */
package permissions.viewmodel

import app.util.logD
import app.auth.AuthSession
import androidx.lifecycle.ViewModel

class RootViewModel(
    val authUseCases: AuthSession,
) : ViewModel() {

    init {
        logD(tag = "RootViewModel", msg = "Initialize RootViewModel-${hashCode()}")
    }
}
