package app.auth

import auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

/**
 * Holds the Firebase auth instance together with the repository built on it.
 */
class AuthSession(
    val auth: FirebaseAuth,
    val repository: AuthRepository
) {
    /** The signed-in user, or null when signed out. */
    fun getCurrentUser(): FirebaseUser? = auth.currentUser
}
