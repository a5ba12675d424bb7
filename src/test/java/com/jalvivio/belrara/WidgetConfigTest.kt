/*
 * Registers a bound widget with id 7 for the app's widget receiver in Robolectric's
 * AppWidgetManager shadow and starts the startup provider, as launchMain does. It then builds the
 * configuration activity with that id in its extras. Saving must finish the activity with
 * RESULT_OK, the result a launcher waits for before it keeps a newly placed widget.
 */
package com.jalvivio.belrara

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.startup.InitializationProvider
import com.jalvivio.belrara.activity.WidgetConfigActivity
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A newly placed widget is configured (everyone's photos) and handed back to the launcher. */
class WidgetConfigTest : AppTest() {

    @Test
    fun newWidgetIsConfiguredAndReturned() {
        signInWithProfile()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(AppWidgetManager.getInstance(context))
            .addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(context, BelraRaWidgetReceiver::class.java) })
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.jalvivio.belrara.androidx-startup")
        val intent = Intent(context, WidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        // Built directly rather than through launchMain, which always starts MainActivity.
        val screen = Screen(Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup().get())
        assertTrue(screen.texts().toString(), screen.shows("Choose whose photos this widget shows"))

        screen.click("Save")
        // The activity may finish only after saving its choice, so isFinishing is polled instead
        // of read once.
        assertTrue(screen.await { screen.activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).resultCode)
    }
}
