/*
 * Renders one circle row of the share list by index, selected when its id is in selectedCircleIds;
 * taps go to onClick.
 */
package sharephoto2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.CircleItem
import com.jalvivio.belrara.data.model.WidgetConfig
import sharephoto.SharePhotoViewModel

class WidgetConfigItems(private val widgetConfigs: List<WidgetConfig>, private val viewState: SharePhotoViewModel.ViewState, private val onClick: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within widgetConfigs, or the access throws.
        val config = widgetConfigs[index]
        val isSelected = viewState.selectedCircleIds.contains(config.id)

        CircleItem(
            circle = config,
            selected = isSelected,
            onToggleSelect = {
                onClick()
            }
        )


    }
}
