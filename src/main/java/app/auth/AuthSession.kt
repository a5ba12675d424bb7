package app.auth

import auth.AuthRepository
import com.google.firebase.auth.FirebaseAuth

/**
 * Holds the Firebase auth instance together with the repository built on it.
 */
class AuthSession(
    val auth: FirebaseAuth,
    val repository: AuthRepository
)
