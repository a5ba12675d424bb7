package app.widget.ui

import androidx.compose.runtime.Composable
import app.circle.form.CircleForm
import app.drawingtools.LocalNavigationProvider

@Composable
fun WidgetConfigScreen(
    widgetConfigId: String,
    onBack: () -> Unit
) {
    val nav = LocalNavigationProvider.current
    // Once saved, the form pops back to the start destination.
    CircleForm(
        widgetConfigId = widgetConfigId,
        hideOptions = false,
        onBack = onBack,
        onDone = { app.widget.ui.WidgetRefreshAction(nav).invoke(it) }
    )
}
