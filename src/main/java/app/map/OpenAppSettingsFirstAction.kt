/*
 * Returns an action that opens the system app-details settings screen for a fixed package name.
 */
package app.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun openAppSettings(context: Context): () -> Unit = {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // Lets the start work from a Context that is not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        data =
            Uri.parse("package:com.example.belrara")
    }.run { context.startActivity(this) }
    Unit
}
