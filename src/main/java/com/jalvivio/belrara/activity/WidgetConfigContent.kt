/*
 * Hosts the configuration screen for the activity's widget id and wires cancel and set to the
 * activity.
 */
package com.jalvivio.belrara.activity

import androidx.compose.runtime.Composable
import app.widgetconfig.WidgetConfigScreen

/**
 * The widget's configuration screen: cancelling closes the activity, setting a configuration
 * updates the new widget and returns it to the launcher.
 */
@Composable
fun WidgetConfigContent(activity: WidgetConfigActivity) {
    // onSetConfig creates a new WidgetUpdater inner instance of the activity on each call.
    WidgetConfigScreen(
        widgetConfigId = activity.widgetId,
        onCancelConfig = { activity.finish() },
        onSetConfig = { activity.WidgetUpdater() },
    )
}
