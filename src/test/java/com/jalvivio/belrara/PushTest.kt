package com.jalvivio.belrara

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.User
import org.junit.Assert.assertTrue
import org.junit.Test

/** J16: a signed-in start registers the device's messaging token for the user's notifications. */
class PushTest : AppTest() {

    @Test
    fun signedInStartRegistersTheDeviceToken() {
        FirebaseAuth.getInstance().signInWithCustomToken("aiko")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val db = FirebaseFirestore.getInstance()
        db.collection("Users").document(uid).set(User(id = uid, uid = uid, username = "aiko", displayName = "Aiko"))

        Screen.launchMain()

        val register = db.docs["NotificationRegisters/$uid"]
        assertTrue(db.docs.keys.toString(), (register?.get("token") as? String).orEmpty().isNotEmpty())
    }
}
