/*
 * Wraps either a no-argument function or a Context in a zero-argument callable, so a single object
 * can serve as a click handler with either behaviour, chosen by the integer code.
 */
package app.challenge2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlin.jvm.internal.Lambda

// Action 0 runs the wrapped callback; any other action opens this app's system settings page.
class ActionCallback(
    val target: Any,
    val action: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> (target as Function0<*>).invoke()
            else -> {
                val context = target as Context
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The NEW_TASK flag lets startActivity work from a Context that is not an
                // Activity, which would otherwise throw.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse("package:com.jalvivio.belrara")
                context.startActivity(intent)
            }
        }
    }
}
