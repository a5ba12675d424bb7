/*
 * Creates a circle named Family for all friends from the friend list. It checks both the card on
 * screen and the single Widgets document with its name, type and owner, then deletes the circle
 * from the card's menu, which must remove both.
 */
package com.jalvivio.belrara

import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A new circle, made from the friend list's circle screen, is saved as a widget config and
 * listed; "…" on its card asks to delete it, and the deletion removes the config and the card.
 */
class CircleTest : AppTest() {

    @Test
    fun newCircleIsSavedAndListed() {
        val uid = signInWithProfile()
        val screen = Screen.launchLink("https://belrara.app/open?screen=friends")

        screen.click("Add a new friend")
        screen.click("Pick")
        screen.type("Enter a name for your circle", "Family")
        screen.click("My friends")
        screen.click("Save")
        screen.settle(50)

        assertTrue(screen.texts().toString(), screen.shows("Family Friends"))
        // single() also fails if one save wrote more than one widget document.
        val saved = FirebaseFirestore.getInstance().docs.filterKeys { it.startsWith("Widgets/") }.values.single()
        assertEquals(listOf("Family", "friends", uid), listOf(saved["widgetName"], saved["fromType"], saved["ownerId"]))

        screen.click("MoreHoriz")
        assertTrue(screen.texts().toString(), screen.shows("Delete this widget?"))
        screen.click("Delete")
        assertTrue(screen.texts().toString(), screen.await { screen.texts().none { "Family" in it } })
        // The stored config is checked directly as well as the card, since the card could vanish
        // while the document stays.
        assertTrue(FirebaseFirestore.getInstance().docs.keys.none { it.startsWith("Widgets/") })
    }
}
