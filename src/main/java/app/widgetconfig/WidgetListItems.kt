/*
 * Draws the row for the widget configuration at one position. Its checked state and its clicks
 * both use that widget's id.
 */
package app.widgetconfig

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.jalvivio.belrara.data.model.WidgetConfig
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

@Composable
fun WidgetListItems(
    widgets: List<WidgetConfig>,
    isChecked: (String) -> Boolean,
    onWidgetClick: (String) -> Unit,
    index: Int
) {
        // get throws IndexOutOfBoundsException when index is outside widgets.
        var config = widgets.get(index)
        var widgetName = config.widgetName
        var isEnabled = isChecked.invoke(config.id)
        // Keyed on callback and config, so a different widget at this index gets a fresh click
        // lambda.
        SelectableConfigRow(
            label = widgetName,
            selected = isEnabled,
            onClick = remember(onWidgetClick, config) { { onWidgetClick(config.id) } }
        )
    }
