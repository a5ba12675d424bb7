package app.ui.theme

import F0.c_2
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import app.components.observeWindowAttachment
import l0.I0_2

object ContentTheme {
    /**
     * One fixed color scheme; surface and background share the same color, and surfaceTint matches
     * primary.
     */
    private val theme = ColorScheme(
        primary = AppColors.primary,
        onPrimary = c_2.i,
        primaryContainer = c_2.s,
        onPrimaryContainer = c_2.j,
        inversePrimary = c_2.d,
        secondary = c_2.u,
        onSecondary = c_2.k,
        secondaryContainer = c_2.v,
        onSecondaryContainer = c_2.l,
        tertiary = c_2.E,
        onTertiary = c_2.o,
        tertiaryContainer = c_2.F,
        onTertiaryContainer = c_2.p,

        background = AppColors.background,
        onBackground = c_2.f,

        surface = AppColors.background,
        onSurface = c_2.m,
        surfaceVariant = c_2.D,
        onSurfaceVariant = c_2.n,
        surfaceTint = AppColors.primary,
        inverseSurface = c_2.e,
        inverseOnSurface = c_2.c,

        error = c_2.a,
        onError = c_2.g,
        errorContainer = c_2.b,
        onErrorContainer = c_2.h,

        outline = c_2.q,
        outlineVariant = c_2.r,
        scrim = c_2.t,

        surfaceBright = c_2.w,
        surfaceContainer = c_2.C,
        surfaceContainerHigh = c_2.x,
        surfaceContainerHighest = c_2.y,
        surfaceContainerLow = c_2.z,
        surfaceContainerLowest = c_2.A,
        surfaceDim = c_2.B,
    )

    /**
     * darkTheme is read from the night-mode bits of uiMode, but the body never uses it, so the
     * same scheme applies in both light and dark mode.
     */
    @androidx.compose.runtime.Composable
    fun ThemedContent(
        darkTheme: Boolean = LocalConfiguration.current.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES,
        content: @Composable () -> Unit,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.composed(
                inspectorInfo = NoInspectorInfo,
                factory = I0_2(3)
            )
        ) {
            // Called inside the Box so it runs within the themed content's composition.
            observeWindowAttachment()

            MaterialTheme(
                colorScheme = theme,
                shapes = AppShapes.shapes,
                typography = ChallengeTheme.typography,
                content = content,
            )
        }
    }
}
