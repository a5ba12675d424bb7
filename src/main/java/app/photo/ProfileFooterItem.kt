/*
 * Shows the memories tab, handing it the profile state's uiEffect.
 */
package app.photo

import androidx.compose.runtime.Composable
import app.memories.memoriesTab

class ProfileFooterItem(
    private val state: ProfileState
) {
    @Composable
    fun Item() {
        return memoriesTab(state.uiEffect)
    }
}
