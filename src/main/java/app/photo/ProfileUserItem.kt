/*
 * Feeds the profile header with this user, the state's uiEffect and the first-load flag from
 * uiState.
 */
package app.photo

import com.jalvivio.belrara.data.model.User
import androidx.compose.runtime.Composable

class ProfileUserItem(
    private val state: ProfileState,
    private val user: User
) {
    @Composable
    fun Item() {
        val uiEffect = state.uiEffect
        val isFirstLoad = state.uiState.isFirstLoad
        ProfileContent(uiEffect, user, isFirstLoad)
    }
}
