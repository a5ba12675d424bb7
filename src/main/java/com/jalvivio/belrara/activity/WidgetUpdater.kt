package com.jalvivio.belrara.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViews
import com.jalvivio.belrara.R
import belrara.widget.BelraRaWidgetHandler

fun WidgetConfigActivity.WidgetUpdater() {

    val application = application

    val appWidgetManager = AppWidgetManager.getInstance(application)
    val views = RemoteViews(application.packageName, R.layout.widget_belrara_layout)
    // An initial layout is pushed at once so the new widget has views before the handler update
    // runs.
    appWidgetManager.updateAppWidget(widgetId, views)

    //Use the update method of the specified widget
    BelraRaWidgetHandler.requestUpdateWidget2(application, widgetId)

    // Return the widget ID as the result
    val resultValue = Intent().apply {
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
    }
    // The host adds the widget only when RESULT_OK comes back carrying the same widget ID.
    setResult(Activity.RESULT_OK, resultValue)

    // End Activity
    finish()

}
