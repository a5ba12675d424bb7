/*
 * Bundles the widget config store with an Android context for the actions.
 */
package app.widgetconfig2

import android.content.Context
import app.widget.data.WidgetStore

class WidgetConfigUseCases(
    val widgetConfigsRepository: WidgetStore,
    val context: Context,
)
