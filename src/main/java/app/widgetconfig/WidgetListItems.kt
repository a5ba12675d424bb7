package app.widgetconfig

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.jalvivio.belrara.data.model.WidgetConfig
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class WidgetListItems(
    val widgets: List<WidgetConfig>,
    val isChecked: Function1<String, Boolean>,
    val onWidgetClick: Function1<String, Unit>
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Indexed lazy item; index must be within widgets, or get throws.
     */
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var config = widgets.get(index)
        var widgetName = config.widgetName
        var isEnabled = isChecked.invoke(config.id)
        var onWidgetClick = this.onWidgetClick
        SelectableConfigRow(
            text = widgetName,
            isEnabled = isEnabled,
            onClick = remember(onWidgetClick, config) { ClickHandler(onWidgetClick, config) }
        )
    }
}
