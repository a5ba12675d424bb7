@file:JvmName("SectionLayoutKt")

package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen section: its top bar ([AppTopBar] with title, navigation icon and actions, unless a
 * topBar of its own is given) and below it the content.
 */
@Composable
fun titledSection(
    modifier: Modifier = Modifier,
    title: String = "",
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    topBar: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Column(modifier) {
        if (topBar != null) topBar() else AppTopBar(title = title, navigationIcon = navigationIcon, actions = actions)
        content?.invoke()
    }
}

/** A section's top bar: the title with one action at its end. */
@Composable
fun TitledSection(title: String, onAction: @Composable () -> Unit) =
    titledSection(title = title, actions = { onAction() })

/** A section's top bar: the title, buttons at its start and one action at its end. */
@Composable
fun TitledSection(title: String, buttons: @Composable () -> Unit, floatingActionButton: @Composable () -> Unit) =
    titledSection(title = title, navigationIcon = buttons, actions = { floatingActionButton() })
