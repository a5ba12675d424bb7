/*
 * Records the app's permission and notification state as user properties on each app open.
 * logAppOpen builds one property object, sends it with First app open only while the stored flag
 * is unset, and always sends it with App open.
 */
package app.tracking

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.helpers.PermissionChecker
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import org.json.JSONObject

class AppOpenLogger(
    private val context: Context
) {
    fun logAppOpen() {
        val permissionChecker = PermissionChecker(context)
        val commonDataStore = CommonShareDataStore(context)

        val userProp = JSONObject()
        userProp.put(
            "Accepted camera?",
            permissionChecker.hasAllPermissions(listOf(CAMERA))
        )
        // Fine and coarse location are passed together in a single check.
        userProp.put(
            "Accepted location?",
            permissionChecker.hasAllPermissions(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
        )
        userProp.put(
            "Accepted audio?",
            permissionChecker.hasAllPermissions(listOf(RECORD_AUDIO))
        )
        userProp.put(
            "Accept notification?",
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        )
        // Below Android 11 (API 30) the storage write permission decides this value; on 11 and
        // later it is reported as true without a check.
        userProp.put(
            "Accepted photos?", if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                permissionChecker.hasAllPermissions(listOf(WRITE_EXTERNAL_STORAGE))
            } else {
                true
            }
        )

        // The flag is stored before the event is sent, so later opens skip First app open.
        if (!commonDataStore.isLoggedFirstAppReOpen) {
            commonDataStore.setIsLoggedFirstAppReOpen()
            AnalyticsTracker.trackEvent("First app open", userProps = userProp)
        }
        AnalyticsTracker.trackEvent("App open", userProps = userProp)
    }
}
