/*
 * Opens the system app-details settings screen for a fixed package URI; being a () -> Unit, it can
 * be passed directly as a click handler, and FLAG_ACTIVITY_NEW_TASK allows starting it from a
 * non-activity Context.
 */
package app.ui.button

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OpenAppSettings(
    private val context: Context
) : ()->Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("package:com.jalvivio.belrara")
        context.startActivity(intent)
    }
}
