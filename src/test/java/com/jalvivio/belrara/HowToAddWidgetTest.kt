/*
 * Opens settings and the widget sheet, and checks that the sheet's title and two choices are laid
 * out fully within the window's height. It then steps the first-widget guide through its three
 * slides with the round arrow and closes it from the last one. Finally it checks that the guide's
 * text is gone.
 */
package com.jalvivio.belrara

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Settings' "How to add a widget" sheet shows its choices on screen and its guide closes it on the last slide. */
class HowToAddWidgetTest : AppTest() {

    @Test
    fun guideSheetShowsItsChoicesAndClosesAfterTheLastSlide() {
        signInWithProfile()
        val screen = Screen.launchMain()
        screen.click("A")
        screen.click("circleNextButton")
        screen.click("How to add a widget")

        val window = screen.activity.window.decorView
        for (text in listOf("How to add a widget", "Add your first widget", "Add a custom widget")) {
            // Where it is laid out, unclipped (boundsInWindow is clipped to the window).
            val node = screen.nodes().last { screen.text(it) == text }
            val top = node.positionInWindow.y
            // For example, a node 200 tall whose top is at 1900 in a 2000-tall window ends past
            // the bottom and fails.
            assertTrue("$text at $top", top >= 0 && top + node.size.height <= window.height)
        }

        screen.click("Add your first widget")
        assertTrue(screen.texts().toString(), screen.shows("Long-press an empty spot"))
        // The round arrow between the first and the last slide.
        screen.click("circleNextButton")
        assertTrue(screen.texts().toString(), screen.shows("Tap Widgets and find BelraRa."))
        Thread.sleep(1000) // the arrow lets one tap through a second
        screen.click("circleNextButton")
        assertTrue(screen.texts().toString(), screen.shows("Drag the widget onto your home screen."))
        screen.click("Close")
        screen.settle(60)
        assertFalse(screen.texts().toString(), screen.texts().any { "Your first widget" in it })
    }
}
