/*
 * Signs in, stores Ben as a friend and photo p1 from Ben, sent to all friends, with a 48 by 32 PNG
 * as its image, and binds widget 7 to the widget receiver. After launching the main screen, the
 * test waits until the widget's view holds that bitmap.
 */
package com.jalvivio.belrara

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.firebase.firestore.FirebaseFirestore
import com.jalvivio.belrara.data.model.Friend
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The refresh worker that the start enqueues has a placed widget fetch its friend's newest
 * photo from the widget backend, and the widget draws it.
 */
class WidgetTest : AppTest() {

    /**
     * An ImageView is returned alone. A group yields the images of all its descendants, and any
     * other view yields none.
     */
    private fun images(view: View): List<ImageView> = (view as? ImageView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { images(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun placedWidgetDrawsAFriendsNewestPhoto() {
        val uid = signInWithProfile()
        val context = RuntimeEnvironment.getApplication()
        val image = File(context.cacheDir, "p1.png")
        image.outputStream().use { Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val db = FirebaseFirestore.getInstance()
        // The friend document sits under the signed-in user's Friends collection, with the request
        // type "friend".
        db.collection("Users").document(uid).collection("Friends").document("ben").set(Friend(id = "ben", friendRequestType = "friend"))
        db.collection("Photos").document("p1")
            .set(Photo(id = "p1", senderId = "ben", senderName = "Ben", sendToType = "all-friends", imageURL = Uri.fromFile(image).toString()))
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        widgets.addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(context, BelraRaWidgetReceiver::class.java) })

        val screen = Screen.launchMain()

        // This is true only when widget 7 has a view whose ImageViews include a BitmapDrawable of
        // exactly 48 by 32, the size written to p1.png. A missing view, another drawable or any
        // other size gives false.
        val drawsPhoto = { widgets.getViewFor(7)?.let { view -> images(view).any { (it.drawable as? BitmapDrawable)?.bitmap?.run { width == 48 && height == 32 } == true } } == true }
        assertTrue(screen.await(drawsPhoto))
    }
}
