/*
 * Lazy list item made only of empty vertical space of height Spacing.spacing5, with nothing drawn
 * inside it.
 */
package app.friend.following

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.Spacing

val ItemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Spacing.spacing5))
}
