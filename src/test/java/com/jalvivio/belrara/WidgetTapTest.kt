/*
 * Sets up a friend's photo p1, whose image is a PNG in the cache directory, and binds widget 7 to
 * the app's widget receiver. It then launches the main screen and waits for the widget to build a
 * view with something clickable. Any activity that the launch started is taken off the queue.
 * After that, the test clicks the widget and starts the main activity with the intent that the
 * click produced. It expects the comment screen to open with Ben's name.
 */
package com.jalvivio.belrara

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on a placed widget's photo, as the launcher delivers it, opens the app at that photo. */
class WidgetTapTest : AppTest() {

    /**
     * Walks the view tree depth-first, listing each view with a click listener before its
     * children; a view with none and no children gives an empty list.
     */
    private fun clickable(view: View): List<View> = listOfNotNull(view.takeIf { it.hasOnClickListeners() }) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { clickable(group.getChildAt(it)) } }.orEmpty())

    @Test
    fun widgetTapOpensThePhoto() {
        val uid = signInWithProfile()
        friendsPhotoOnMyTimeline(uid)
        val context = RuntimeEnvironment.getApplication()
        val image = File(context.cacheDir, "p1.png")
        // A 48 by 32 PNG, so that the photo's imageURL points to a real image file.
        image.outputStream().use { Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        FirebaseFirestore.getInstance().collection("Photos").document("p1")
            .set(Photo(id = "p1", senderId = "ben", senderName = "Ben", sendToType = "all-friends", photoType = "photo", imageURL = Uri.fromFile(image).toString()))
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        widgets.addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(context, BelraRaWidgetReceiver::class.java) })
        val home = Screen.launchMain()
        // A missing widget view counts as false through the == true, so the wait lasts until the
        // view exists and has a clickable child.
        assertTrue(home.await { widgets.getViewFor(7)?.let { clickable(it).isNotEmpty() } == true })

        // What the start itself opened (the permission request) is not the tap's.
        while (shadowOf(context).nextStartedActivity != null) Unit
        // single() fails the test unless the widget has exactly one clickable view.
        clickable(widgets.getViewFor(7)).single().performClick()
        val opened = home.await { shadowOf(context).peekNextStartedActivity() != null }
        assertTrue(opened)
        // This is the intent that the click started, taken off the queue and launched as the app
        // would be opened.
        val screen = Screen.launchMain(shadowOf(context).nextStartedActivity)

        assertTrue(screen.texts().toString(), screen.shows("scrollListCommentScreen") && screen.shows("B Ben"))
    }
}
