/*
 * Gives a lambda that launches the app-details settings page for a fixed package.
 */
package app.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun openAppDetailsSettings(context: Context): () -> Unit = {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // Allows starting from a Context that is not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        data =
            Uri.parse("package:com.example.belrara")
    }.run { context.startActivity(this) }
    Unit
}
