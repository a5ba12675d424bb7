/*
 * Lists the actions a widget configuration screen can send. Select and open carry the target
 * config id, and the other actions carry no data.
 */
package widget

sealed class WidgetConfigAction {
    data object AddNewWidgetConfig : WidgetConfigAction()
    class SelectWidgetConfig(val widgetConfigId: String) : WidgetConfigAction()
    class OpenWidgetConfig(val widgetConfigId: String) : WidgetConfigAction()
    data object DeleteWidgetConfig : WidgetConfigAction()
    data object CloseCustomizeWidgetScreen : WidgetConfigAction()
}
