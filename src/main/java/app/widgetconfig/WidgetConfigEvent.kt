/*
 * SelectWidget is a plain class, so two events with the same id are not equal. Save is a single
 * object.
 */
package app.widgetconfig

/**
 * What the widget configuration screen reacts to: restoring the saved choice of a widget, and
 * saving the current choice.
 */
sealed class WidgetConfigEvent {
    class SelectWidget(val id: Int) : WidgetConfigEvent()
    data object Save : WidgetConfigEvent()
}
