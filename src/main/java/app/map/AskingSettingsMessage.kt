/*
 * Shows a platform dialog on this Context; the positive button runs the function that
 * openAppSettings(this) returns, and Cancel only dismisses.
 */
package app.map

import android.app.AlertDialog
import android.content.Context
import com.jalvivio.belrara.R

/**
 * Asks the user to enable location access in the app's settings; the positive button opens them.
 */
fun Context.showAskingSettingsMessage() {
    AlertDialog.Builder(this)
        .setMessage(R.string.profile__minimap__enable_location_access)
        .setPositiveButton(R.string.go_to_setting) { _, _ -> openAppSettings(this)() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}
