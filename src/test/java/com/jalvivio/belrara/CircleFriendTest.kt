/*
 * Seeds one friend, opens the friend list by link and goes through the circle editor to its friend
 * picker with the specific-friends option. Once the friend appears and no loading row is left, it
 * picks the friend and removes them again with the clear icon.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The friend picker shows my friends without a loading row; a friend picked for a circle of
 * specific friends is taken out again by tapping them.
 */
class CircleFriendTest : AppTest() {

    @Test
    fun pickedFriendIsTakenOutOfTheCircle() {
        val uid = signInWithProfile()
        FirebaseFirestore.getInstance().collection("Users").document(uid).collection("Friends").document("ben")
            .set(Friend(id = "ben", displayName = "Ben", username = "ben", friendRequestType = "friend"))
        val screen = Screen.launchLink("https://belrara.app/open?screen=friends")

        screen.click("Add a new friend")
        screen.click("Pick")
        screen.click("Specific friends")
        screen.click("Select friends")
        // Once my friends are loaded, the picker no longer shows its loading row.
        assertTrue(screen.texts().toString(), screen.await { screen.texts().let { t -> t.any { "Ben" in it } && t.none { "Loading..." in it } } })
        // Picking adds a selected row whose clear icon is labelled "icon clear this user"; the
        // test finds and taps that label.
        screen.click("Ben")
        assertTrue(screen.texts().toString(), screen.shows("icon clear this user"))
        screen.click("icon clear this user")
        assertTrue(screen.texts().toString(), screen.await { screen.texts().none { "icon clear this user" in it } })
    }
}
