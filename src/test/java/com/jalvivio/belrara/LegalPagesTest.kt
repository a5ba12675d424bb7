/*
 * Opens each legal page's sheet from settings in turn and reads the URL the last WebView loaded,
 * through its Robolectric shadow. The URL must point into the app's assets, and that asset file
 * must contain an h1 heading equal to the page's name. Back closes each sheet before the next one
 * is opened.
 */
package com.jalvivio.belrara

import android.webkit.WebView
import androidx.activity.ComponentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Settings' "Terms of Service" and "Privacy Policy" sheets load their pages from the app's own assets. */
class LegalPagesTest : AppTest() {

    @Test
    fun termsAndPrivacySheetsLoadBundledPages() {
        signInWithProfile()
        val screen = Screen.launchMain()
        screen.click("A")
        screen.click("circleNextButton")

        for (page in listOf("Terms of Service", "Privacy Policy")) {
            screen.click(page)
            screen.settle(30)
            val url = screen.views().filterIsInstance<WebView>().last().let { shadowOf(it).lastLoadedUrl }
            assertTrue(url, url.startsWith("file:///android_asset/"))
            // Removing the asset prefix leaves the path inside the assets folder, which
            // AssetManager.open expects.
            val html = screen.activity.assets.open(url.removePrefix("file:///android_asset/")).bufferedReader().readText()
            assertTrue(html, "<h1>$page</h1>" in html)
            (screen.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            screen.settle(30)
        }
    }
}
