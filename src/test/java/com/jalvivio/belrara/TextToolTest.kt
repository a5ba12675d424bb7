package com.jalvivio.belrara

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On the share screen, the text tool writes on the photo: text whose size slider is pulled to its
 * end is still drawn at a size that shows.
 */
class TextToolTest : AppTest() {

    @Test
    fun textAtTheSliderEndStillShows() {
        signInWithProfile()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)
        val screen = Screen.launchMain()
        screen.click("ImageVector@")
        screen.pickPhotoFromGallery()
        // The text tool is the upper of the two mode buttons at the photo's right edge.
        val icons = screen.nodes().filter { "ImageVector@" in screen.text(it) }
        icons.filter { it.boundsInRoot.right == icons.maxOf { icon -> icon.boundsInRoot.right } }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!()
        screen.settle()
        screen.type("Aa", "Hello")

        screen.nodes().single { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!(1f)
        screen.settle()
        val layouts = mutableListOf<TextLayoutResult>()
        screen.node("Hello").config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertTrue(layouts.toString(), layouts.single().layoutInput.style.fontSize.value > 0f)
    }
}
