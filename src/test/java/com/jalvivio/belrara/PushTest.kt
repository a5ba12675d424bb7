package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertTrue
import org.junit.Test

/** J16: a signed-in start registers the device's messaging token for the user's notifications. */
class PushTest : AppTest() {

    @Test
    fun signedInStartRegistersTheDeviceToken() {
        val uid = signInWithProfile()
        val db = FirebaseFirestore.getInstance()

        Screen.launchMain()

        val register = db.docs["NotificationRegisters/$uid"]
        assertTrue(db.docs.keys.toString(), (register?.get("token") as? String).orEmpty().isNotEmpty())
    }
}
