package app.widgetconfig

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Fixed toggle row whose label is a hard-coded string resource id.
 */
class ToggleItem(
    val filter: Function1<String, Boolean>,
    val onItemClick: Function1<String, Unit>
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, i: Int) {
        // The filter is queried with an empty string key, and its result sets the row's enabled
        // state.
        var isEnabled = this.filter.invoke("")
        var onItemClick = this.onItemClick
        SelectableConfigRow(
            text = stringResource(2131886822),
            isEnabled = isEnabled,
            isScheduled = false,
            onClick = remember(onItemClick) { itemClickLambda(onItemClick) }
        )
    }
}
