/*
 * Grants camera, notification and both location permissions, then picks a photo into the share
 * screen. It clicks the location row, which first reads "No location". The location choice must
 * then show both its title and the option to share photos on the map.
 */
package com.jalvivio.belrara

import android.Manifest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The share screen offers the photo's location; its row opens the location choice. */
class ShareLocationTest : AppTest() {

    @Test
    fun shareScreenOffersTheLocation() {
        signInWithProfile()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = Screen.launchMain()
        screen.click("ImageVector@")
        screen.pickPhotoFromGallery()

        screen.click("No location")
        assertTrue(screen.texts().toString(), screen.shows("Photo location") && screen.shows("Share my photos on the map"))
    }
}
