/*
 * Adapts a NavController to a no-argument callback.
 */
package app.lansavik

import androidx.navigation.NavController

/** Back navigation for the what's-up sheet screens; invoking it goes back one screen. */
class WhatsUpNavigator(private val navigator: NavController) : () -> Unit {
    fun navigateBack() {
        // popBackStack's Boolean result is ignored, so an empty back stack makes the call a silent
        // no-op.
        navigator.popBackStack()
    }

    override fun invoke() = navigateBack()
}
