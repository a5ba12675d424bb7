/*
 * Checks through ContextCompat that the context holds every listed permission; an empty list
 * yields true.
 */
package app.helpers

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionChecker(val context: Context) {

    fun hasAllPermissions(permissionsOf: List<String>): Boolean {
        return permissionsOf.all { p -> ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED}
    }
}
