/*
 * Wraps screen content in a Material 3 theme whose color scheme starts from the stock dark scheme
 * and overrides a handful of slots with AppColors values. The scheme is built once, when the
 * object is first used, and every call to ThemedContent shares it. ThemedContent pads the content
 * clear of the system bars and pins it to the top-start corner. It then applies the scheme
 * together with the app's shapes and typography.
 */
package app.ui.theme

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.components.observeWindowAttachment

object ContentTheme {
    /** The material dark scheme (the app is dark), whose token colors fill the slots AppColors does not set. */
    private val tokens = darkColorScheme()

    /**
     * Every ColorScheme slot is passed explicitly; only primary, onPrimary, background, surface,
     * surfaceTint, error and onError come from AppColors, and the rest copy the dark tokens.
     * Surface reuses the background color, so default surfaces match the screen background.
     */
    private val theme = ColorScheme(
        primary = AppColors.primary,
        onPrimary = AppColors.onPrimary,
        primaryContainer = tokens.primaryContainer,
        onPrimaryContainer = tokens.onPrimaryContainer,
        inversePrimary = tokens.inversePrimary,
        secondary = tokens.secondary,
        onSecondary = tokens.onSecondary,
        secondaryContainer = tokens.secondaryContainer,
        onSecondaryContainer = tokens.onSecondaryContainer,
        tertiary = tokens.tertiary,
        onTertiary = tokens.onTertiary,
        tertiaryContainer = tokens.tertiaryContainer,
        onTertiaryContainer = tokens.onTertiaryContainer,

        background = AppColors.background,
        onBackground = tokens.onBackground,

        surface = AppColors.background,
        onSurface = tokens.onSurface,
        surfaceVariant = tokens.surfaceVariant,
        onSurfaceVariant = tokens.onSurfaceVariant,
        surfaceTint = AppColors.primary,
        inverseSurface = tokens.inverseSurface,
        inverseOnSurface = tokens.inverseOnSurface,

        error = AppColors.badgeBackground,
        onError = AppColors.white,
        errorContainer = tokens.errorContainer,
        onErrorContainer = tokens.onErrorContainer,

        outline = tokens.outline,
        outlineVariant = tokens.outlineVariant,
        scrim = tokens.scrim,

        surfaceBright = tokens.surfaceBright,
        surfaceContainer = tokens.surfaceContainer,
        surfaceContainerHigh = tokens.surfaceContainerHigh,
        surfaceContainerHighest = tokens.surfaceContainerHighest,
        surfaceContainerLow = tokens.surfaceContainerLow,
        surfaceContainerLowest = tokens.surfaceContainerLowest,
        surfaceDim = tokens.surfaceDim,
    )

    @androidx.compose.runtime.Composable
    fun ThemedContent(
        darkTheme: Boolean = LocalConfiguration.current.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES,
        content: @Composable () -> Unit,
    ) {
        // systemBarsPadding insets the box by the status and navigation bars, so nothing inside
        // draws under them.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.systemBarsPadding()
        ) {
            observeWindowAttachment()

            // Everything in content reads these colors, shapes and typography through
            // MaterialTheme.
            MaterialTheme(
                colorScheme = theme,
                shapes = AppShapes.shapes,
                typography = ChallengeTheme.typography,
                content = content,
            )
        }
    }
}
