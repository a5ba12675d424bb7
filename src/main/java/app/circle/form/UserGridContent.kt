/*
 * Fills a lazy grid with one UserGridItem per user, passing every item the same uiState provider
 * so each reads the current form state when it composes.
 */
package app.circle.form

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import circle.viewmodel.TargetCustomizeWidgetViewModel
import com.jalvivio.belrara.data.model.User

class UserGridContent(
    private val users: List<User>,
    private val uiState: () -> TargetCustomizeWidgetViewModel.WidgetFormState,
) : (LazyGridScope) -> Unit {
    /**
     * Stable keys let Compose track each user's item as the list changes.
     */
    override fun invoke(p1: LazyGridScope) {
        val users = users
        // Users are keyed by their id
        p1.items(
            items = users,
            key = UserIdSelector
        ) { user ->
            UserGridItem(user = user, uiState = uiState)
        }
    }
}
