package com.jalvivio.belrara

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import belrara.widget.WidgetClickAction
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J15: a tap on the widget's photo opens the app at that photo. */
class WidgetTapTest : AppTest() {

    @Test
    fun widgetTapOpensThePhoto() {
        val uid = signInWithProfile()
        friendsPhotoOnMyTimeline(uid)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(AppWidgetManager.getInstance(context))
            .addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(context, BelraRaWidgetReceiver::class.java) })
        // The widget's click callback starts the app with the photo it shows.
        runBlocking {
            WidgetClickAction().onAction(context, GlanceAppWidgetManager(context).getGlanceIdBy(7),
                actionParametersOf(ActionParameters.Key<String>("KEY_PHOTO_ID") to "p1", ActionParameters.Key<String>("KEY_WIDGET_TYPE") to "PHOTO"))
        }
        val screen = Screen.launchMain(shadowOf(context).nextStartedActivity)

        assertTrue(screen.texts().toString(), screen.shows("scrollListCommentScreen") && screen.shows("B Ben"))
    }
}
