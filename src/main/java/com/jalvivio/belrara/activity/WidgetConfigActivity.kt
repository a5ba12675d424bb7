package com.jalvivio.belrara.activity

import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.activity.compose.setContent
import app.activity.BaseWidgetConfigActivity
import app.activity.MainActivityContent
import app.ui.theme.ContentTheme

class WidgetConfigActivity : BaseWidgetConfigActivity() {

    val logTag = "WidgetConfigActivity"
    var widgetId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result code "Cancelled" (also the default if nothing is returned, such as the back key that returns to the original interface)
        setResult(RESULT_CANCELED)

        // App Widget Identity
        widgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // Handle the case where there is no widget ID
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        // UI creation
        setContent {
            ContentTheme.ThemedContent { MainActivityContent.LightContent { WidgetConfigContent(activity = this@WidgetConfigActivity) }
            }
        }
    }

}
