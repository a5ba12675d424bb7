package permissions.viewmodel

import android.Manifest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.AppLogger
import permission.state.PermissionStateHolder

class PermissionsViewModel(
    private val appPermissionsDataHolder: PermissionStateHolder
) : ViewModel() {

    val permissionsHolder get() = appPermissionsDataHolder

    /**
     * Logs at once, but the holder is updated later in viewModelScope, so callers cannot expect
     * the change to be visible on return.
     */
    fun grantPermission(
        name: String,
        isGranted: Boolean
    ) {

        AppLogger.log("PermissionsViewModel", "grantPermission, name=$name, isGranted=$isGranted")

        // The launched work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {

            appPermissionsDataHolder.grantPermission(name, isGranted)

        }

    }

    /**
     * Reads the holder directly, so it can miss a grant still pending in a launched coroutine.
     */
    fun isCameraGranted() = appPermissionsDataHolder.isGranted(Manifest.permission.CAMERA)

    val permissionState get() = appPermissionsDataHolder

    /**
     * Runs onGranted when media may be saved: always from API 30, below it only once
     * WRITE_EXTERNAL_STORAGE was recorded as granted (the first-load requests ask for it).
     */
    fun requestStoragePermission(onGranted: () -> Unit) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ||
            appPermissionsDataHolder.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) onGranted()
    }

    /** The answers recorded so far; see [PermissionStateHolder.AppPermissionState.isAllAlready]. */
    fun getPermissionStatus() = appPermissionsDataHolder.permissionState.value

}
