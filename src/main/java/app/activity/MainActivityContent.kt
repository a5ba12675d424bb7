/*
 * Builds the composable root that MainActivity shows by nesting the app theme, a light default
 * content color and the root navigation host, in that order.
 */
package app.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.navigation.RootNavigationHost
import app.ui.theme.AppColors
import app.ui.theme.ContentTheme

/**
 * The root that MainActivity sets: the app theme around the auth-gated navigation host.
 */
object MainActivityContent {
    val content: @Composable () -> Unit = {
        ContentTheme.ThemedContent {
            // Placed inside ContentTheme so the color it provides overrides any LocalContentColor
            // the theme sets; the innermost provider wins for the host and every screen below it.
            LightContent {
                RootNavigationHost()
            }
        }
    }

    /**
     * The content color of the app's screens, which draw on dark backgrounds: text and icons that
     * name no color of their own take it, where material3 and compose-material would draw them
     * black. Components that set a content color for their container (buttons, sheets, badges)
     * still set theirs.
     */
    @Composable
    fun LightContent(content: @Composable () -> Unit) = CompositionLocalProvider(
        androidx.compose.material3.LocalContentColor provides AppColors.text,
        androidx.compose.material.LocalContentColor provides AppColors.text,
        content = content,
    )
}
