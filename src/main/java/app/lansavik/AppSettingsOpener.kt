/*
 * Opens the system app-details settings screen when invoked, so it can be passed wherever a
 * no-argument callback is expected.
 */
package app.lansavik

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's settings page in system settings.
 */
class AppSettingsOpener(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data = Uri.parse("package:com.jalvivio.belrara")
            // Needed when the context is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
