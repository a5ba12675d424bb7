/*
 * Lazy list item made only of empty space Spacing.spacing64 high, with no content of its own.
 */
package app.friend.following

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.Spacing

val ItemSpacerEndLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Spacing.spacing64))
}
