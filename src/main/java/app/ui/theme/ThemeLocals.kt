package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals of the theme. */
object ThemeLocals {
    /** The app's typography, the same one ContentTheme gives MaterialTheme. */
    val LocalTypography = staticCompositionLocalOf<Typography> { ChallengeTheme.typography }
}
