/*
 * Defines the two fixed row contents the list builder adds after the users: a loading indicator
 * and a bottom spacer of Spacing.spacing26 height.
 */
package app.timeline.photoreactedusers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.Loading
import app.ui.theme.Spacing

val LoadingItem: @Composable LazyItemScope.() -> Unit = {
    Loading()
}

val LastItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier.height(Spacing.spacing26)
    )
}
