/*
 * A lazy-item lambda that shows one UserRowPlaceholder where a user row would be.
 */
package app.circle.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.users.UserRowPlaceholder

internal val PlaceholderItemContent: @Composable LazyItemScope.() -> Unit = {
    UserRowPlaceholder()
}
