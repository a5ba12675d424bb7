package permission.state

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class PermissionStateHolder {

    /**
     * Writes through this state notify Compose readers of permissionState, which exposes the same
     * object typed read-only.
     */
    val _permissionsState = mutableStateOf(AppPermissionState())
    val permissionState: State<AppPermissionState> = _permissionsState

    data class AppPermissionState(val permissions: Map<String, Boolean> = emptyMap())

    fun isGranted(permission: String): Boolean {
        /**
         * A permission counts as granted only when it is stored as true; missing entries read as
         * not granted.
         */
        return permissionState.value.permissions[permission] == true
    }

    fun grantPermission(permission: String, isGranted: Boolean) {
        _permissionsState.value = AppPermissionState(permissionState.value.permissions + (permission to isGranted))
    }
}
