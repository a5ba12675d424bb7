/*
 * Opens the system app-details settings screen as a no-argument callable, so it can be passed
 * anywhere a () -> Unit callback is expected.
 */
package app.comment.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettings(val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Starting an activity from a context that isn't an Activity requires a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("package:com.example.app")
        }
        context.startActivity(intent)
    }
}
