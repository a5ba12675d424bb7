/*
 * Returns the default app's FirebaseAuth singleton; JvmStatic lets Java call it on the object's
 * class.
 */
package app.di

import com.google.firebase.auth.FirebaseAuth

/**
 * Supplies the FirebaseAuth instance that the components hand to the auth repository and sessions.
 */
object FirebaseAuthProvider {
    @JvmStatic
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}
