@file:JvmName("SystemBarsKt")

package app.components

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import app.ui.theme.AppColors
import effects.onDispose

@Composable
fun observeWindowAttachment() {
    val view = LocalView.current
    // Nothing to do while rendering in edit mode (e.g. previews).
    if (view.isInEditMode) return
    // Runs after every successful recomposition; skipped entirely in edit mode, where no real
    // window exists.
    SideEffect(SystemBarColorizer(view))
}

@Composable
fun SetSystemBarColors(
    statusBarColor: Color = AppColors.background,
    navigationBarColor: Color = AppColors.background
) {
    val view = LocalView.current

    if (view.isInEditMode) return

    // Captured once per composition before the effect runs, so restoring on dispose returns the
    // window to the color seen on entry.
    val originalStatusBarColor = (view.context as Activity).window.statusBarColor

    // SideEffect applies the colors only after composition commits, never during a discarded one.
    SideEffect {
        (view.context as Activity).window.statusBarColor = statusBarColor.toArgb()
        (view.context as Activity).window.navigationBarColor = navigationBarColor.toArgb()
    }
    // Both bars are restored to the status bar color captured on entry.
    onDispose {
        (view.context as Activity).window.statusBarColor = originalStatusBarColor
        (view.context as Activity).window.navigationBarColor = originalStatusBarColor
    }
}

/** [SetSystemBarColors] under the name and parameter names the QR screen uses. */
@Composable
fun setSystemBarColors(statusBarColor: Color, naviBarColor: Color) =
    SetSystemBarColors(statusBarColor = statusBarColor, navigationBarColor = naviBarColor)
