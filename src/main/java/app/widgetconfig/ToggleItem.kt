/*
 * Renders a selectable row without a divider. Its checked state comes from filter, and its clicks
 * go to onItemClick.
 */
package app.widgetconfig

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.jalvivio.belrara.R
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Fixed first row for the "all" choice, whose id is the empty string.
 */
@Composable
fun ToggleItem(
    filter: (String) -> Boolean,
    onItemClick: (String) -> Unit
) {
        var isEnabled = filter.invoke("")
        // Keyed on onItemClick, the click lambda is rebuilt only when a different callback
        // arrives. Recompositions with the same callback reuse it.
        SelectableConfigRow(
            label = stringResource(R.string.widget_config_all),
            selected = isEnabled,
            showDivider = false,
            onClick = remember(onItemClick) { { onItemClick("") } }
        )
    }
