package com.jalvivio.belrara

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import com.jalvivio.belrara.activity.WidgetConfigActivity
import com.jalvivio.belrara.data.data_store.WidgetConfigDataStore
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A newly placed widget is configured (everyone's photos), its choice kept for it across a trip to
 * the background, and handed back to the launcher.
 */
class WidgetConfigTest : AppTest() {

    @Test
    fun newWidgetIsConfiguredAndReturned() {
        signInWithProfile()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(AppWidgetManager.getInstance(context))
            .addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(context, BelraRaWidgetReceiver::class.java) })
        // The user has used the app (signed in there) before placing the widget.
        Screen.launchMain()
        val intent = Intent(context, WidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val controller = Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup()
        val screen = Screen(controller.get())
        assertTrue(screen.texts().toString(), screen.shows("Choose whose photos this widget shows"))

        // The app goes to the background and back before the user saves: the choice is kept for widget 7.
        controller.pause().stop().restart().start().resume()
        screen.settle()
        screen.click("Save")
        assertTrue(screen.await { screen.activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).resultCode)
        assertEquals(mapOf(7 to ""), WidgetConfigDataStore(context).localWidgetConfigs)
    }
}
