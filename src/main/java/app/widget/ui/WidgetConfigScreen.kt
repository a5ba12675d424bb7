package app.widget.ui

import androidx.compose.runtime.Composable
import app.circle.form.CircleForm
import app.drawingtools.NavigationLocals

@Composable
fun WidgetConfigScreen(
    widgetConfigId: String,
    onBack: () -> Unit
) {
    val nav = NavigationLocals.navigationProvider.current
    // onSave only builds a WidgetRefreshAction and discards it.
    CircleForm(
        circleId = widgetConfigId,
        isRoot = false,
        onBackClicked = onBack,
        onSave = { app.widget.ui.WidgetRefreshAction() }
    )
}
