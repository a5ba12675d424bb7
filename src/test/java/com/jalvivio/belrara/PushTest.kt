/*
 * Starts the app signed in and polls the NotificationRegisters document keyed by the user's id
 * until it holds a non-empty token string.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertTrue
import org.junit.Test

/** A signed-in start registers the device's messaging token for the user's notifications. */
class PushTest : AppTest() {

    @Test
    fun signedInStartRegistersTheDeviceToken() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()

        val screen = Screen.launchMain()

        // The token arrives from a background task.
        val token = { (db.docs["NotificationRegisters/$uid"]?.get("token") as? String).orEmpty() }
        assertTrue(db.docs.keys.toString(), screen.await { token().isNotEmpty() })
    }
}
