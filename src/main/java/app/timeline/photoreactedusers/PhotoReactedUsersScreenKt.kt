package app.timeline.photoreactedusers

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.components.Loading
import app.ui.theme.Spacing
import l0.u0_2

val LoadingItem: @Composable LazyItemScope.() -> Unit = {
    Loading()
}

/**
 * Closing row of the list, drawn after the users and any loading row; it takes the spacing26
 * modifier.
 */
val LastItem: @Composable LazyItemScope.() -> Unit = {
    u0_2.a(
        currentComposer,
        Modifier.c(Spacing.spacing26)
    )
}
