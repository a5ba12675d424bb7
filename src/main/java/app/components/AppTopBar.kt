/*
 * Builds the app's standard Material 3 top bar. The title is bold titleMedium on a single
 * ellipsized line. The navigation slot takes whatever composable the caller passes, usually
 * BackButton or CloseButton. Actions sit in a row that is only as wide as its widest intrinsic
 * content and is centered vertically.
 */
package app.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.AppColors

/**
 * A screen's top bar: the navigation icon (usually [BackButton]), the title on one line, and the
 * actions at the end, as wide as they need (a button that fills the width it is given would take the
 * whole bar from the title).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: String = "",
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    // The container, title, navigation icon and action colors all come from AppColors, so the bar
    // follows the app palette instead of Material's defaults.
    TopAppBar(
        title = {
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = { Row(Modifier.width(IntrinsicSize.Max), verticalAlignment = Alignment.CenterVertically, content = actions) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColors.background,
            titleContentColor = AppColors.text,
            navigationIconContentColor = AppColors.icon,
            actionIconContentColor = AppColors.icon,
        ),
    )
}

/**
 * A bare back arrow for AppTopBar's navigation slot; what going back does is left entirely to
 * onClick.
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The AutoMirrored arrow flips to point right in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Same shape as BackButton with a cross icon; the click is left to the caller.
 */
@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}
