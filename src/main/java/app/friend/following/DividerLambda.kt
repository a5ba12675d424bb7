/*
 * Lazy list item that draws AppDivider with vertical padding of Spacing.spacing26 above and below
 * it.
 */
package app.friend.following

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.AppDivider
import app.ui.theme.Spacing

val DividerLambda: @Composable LazyItemScope.() -> Unit = {
    AppDivider(Modifier.padding(vertical = Spacing.spacing26))
}
