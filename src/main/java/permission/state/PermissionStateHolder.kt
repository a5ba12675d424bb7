/*
 * Records each runtime permission answer in a Compose state map, where a missing key means the
 * permission has not been answered yet. grantPermission replaces the whole state object, so
 * readers of permissionState see every change, and the query methods read the latest map.
 */
package permission.state

import android.Manifest
import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class PermissionStateHolder {

    val _permissionsState = mutableStateOf(AppPermissionState())
    val permissionState: State<AppPermissionState> = _permissionsState

    data class AppPermissionState(val permissions: Map<String, Boolean> = emptyMap()) {
        /**
         * True once the first-load requests (notifications from API 33, write storage below API 30)
         * have all been answered, granted or not.
         */
        fun isAllAlready(): Boolean {
            // On API 33, a map holding only POST_NOTIFICATIONS=false passes. On API 30 to 32
            // nothing is required, so even an empty map passes.
            val required = buildList {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            return required.all { permissions.containsKey(it) }
        }
    }

    /** A permission whose request came back refused. */
    fun isPermanentlyDenied(permission: String): Boolean = permissionState.value.permissions[permission] == false

    /**
     * Both this method and isPermanentlyDenied return false for a permission that has not been
     * answered.
     */
    fun isGranted(permission: String): Boolean {
        return permissionState.value.permissions[permission] == true
    }

    fun grantPermission(permission: String, isGranted: Boolean) {
        // Adding the pair to the map overwrites any earlier answer for the same permission.
        _permissionsState.value = AppPermissionState(permissionState.value.permissions + (permission to isGranted))
    }
}
