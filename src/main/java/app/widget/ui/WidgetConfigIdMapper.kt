/*
 * Maps a widget config to its id, which the config list uses as each item's key.
 */
package app.widget.ui

import com.jalvivio.belrara.data.model.WidgetConfig

object WidgetConfigIdMapper : (WidgetConfig) -> String {
    override fun invoke(widgetConfig: WidgetConfig): String = widgetConfig.id
}
