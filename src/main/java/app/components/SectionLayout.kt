/*
 * Lays out a screen section as a Column: a top bar above optional content. Several overloads fill
 * AppTopBar's slots in common ways: a title with one action, buttons at the start with an action
 * at the end, a back button, or a nav action plus title content with an options button. Every
 * overload ends in the full titledSection, so a change there reaches them all. In the last
 * overload the title still goes to AppTopBar's own title slot, beside the custom content at the
 * start. JvmName pins the class name that Java callers use.
 */
@file:JvmName("SectionLayoutKt")

package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.jalvivio.belrara.R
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
        // A custom topBar replaces AppTopBar entirely, so title, navigationIcon and actions are
        // ignored when one is given.
        if (topBar != null) topBar() else AppTopBar(title = title, navigationIcon = navigationIcon, actions = actions)
        // Null content leaves only the bar.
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

/** A section's top bar: a back button calling onBack at its start and action2 at its end. */
@Composable
fun titledSection(title: String, onBack: () -> Unit, action2: @Composable RowScope.() -> Unit = {}) =
    titledSection(title = title, navigationIcon = { BackButton(onClick = onBack) }, actions = action2)

/** A section's top bar: navAction and titleContent at its start, an options button calling onActionClick at its end. */
@Composable
fun titledSection(
    title: String,
    titleContent: @Composable () -> Unit,
    navAction: @Composable () -> Unit,
    onActionClick: () -> Unit,
) = titledSection(
    title = title,
    navigationIcon = { Row(verticalAlignment = Alignment.CenterVertically) { navAction(); titleContent() } },
    actions = {
        IconButton(onClick = onActionClick) {
            // The options icon comes from the app's drawables and carries no content description;
            // a tap only calls onActionClick.
            Icon(painter = painterResource(R.drawable.icon_options), contentDescription = null)
        }
    },
)
