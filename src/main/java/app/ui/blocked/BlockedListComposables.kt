/*
 * Defines the lazy-list item content used as the blocked list's empty state, which shows the
 * blocked-friends introduction text through showMessage.
 */
package app.ui.blocked

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.components.showMessage
import com.jalvivio.belrara.R

internal val emptyPlaceholder: @Composable (LazyItemScope.() -> Unit) = {
    showMessage(stringResource(R.string.list_blocked_friend_intro))
}
