package app.activity

import androidx.compose.runtime.Composable
import app.navigation.RootNavigationHost
import app.ui.theme.ContentTheme

/**
 * The root that MainActivity sets: the app theme around the auth-gated navigation host.
 */
object MainActivityContent {
    val content: @Composable () -> Unit = {
        ContentTheme.ThemedContent {
            RootNavigationHost()
        }
    }
}
