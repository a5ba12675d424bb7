/*
 * Holds three composable lambdas with a LazyItemScope receiver for use as lazy-list item content:
 * a no-replies title, a schedule title with small top padding, and a user-row placeholder.
 */
package app.whatsup

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.TitleText
import app.ui.theme.Spacing
import app.users.UserRowPlaceholder
import com.jalvivio.belrara.R

object ReplyingComposables {

    /**
     * Because they are stored as vals on an object, each item reuses the same lambda instance.
     */
    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
        TitleText(
            title = stringResource(R.string.no_replies)
        )
    }

    val scheduleItem: @Composable LazyItemScope.() -> Unit  = {
        TitleText(
            Modifier.padding(top = Spacing.small),
            stringResource(R.string.schedule),
        )
    }

    val progressItem: @Composable LazyItemScope.() -> Unit = {
        UserRowPlaceholder()
    }
}
