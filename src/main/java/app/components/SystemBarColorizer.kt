/*
 * When invoked, sets the status bar and navigation bar colors of the view's activity to the app
 * background color.
 */
package app.components

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import app.ui.theme.AppColors

class SystemBarColorizer(private val view: View) : () -> Unit {
    override fun invoke() {
        // The view's context must itself be an Activity, or the cast throws.
        val window = (view.context as Activity).window
        window.statusBarColor = AppColors.Background.toArgb()
        (view.context as Activity).window.navigationBarColor = AppColors.Background.toArgb()
    }
}
