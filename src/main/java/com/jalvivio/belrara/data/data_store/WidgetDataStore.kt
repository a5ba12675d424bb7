/*
 * Holds widget user state in the shared preference file: a uid, a notification skip flag, auth
 * token values and a map of per-widget photo data. Writes of the uid and the flag, and clearData,
 * run on a shared IO coroutine scope and return before the write happens, while the photo map is
 * read and written on the caller's thread.
 */
package com.jalvivio.belrara.data.data_store

import android.content.Context
import com.google.common.reflect.TypeToken
import com.jalvivio.belrara.data.dto.WidgetLatestPhotoDto
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WidgetDataStore(private val context: Context) {
    private class RawWidgetsData : TypeToken<Map<Int, WidgetLatestPhotoDto>>()
    companion object {
        const val TAG = "WidgetDataStore"
        const val WIDGET_AUTH_TOKEN = "widgetAuthToken"
        const val WIDGET_AUTH_TOKEN_LAST_REQUEST = "widgetAuthTokenLastRequest"
        private const val uidKey = "uid"
        private const val isSkipDailyChallengeNotificationKey = "isSkipDailyChallengeNotification"
        private const val rawWidgetsDataKey = "rawWidgetsDataKey"
        private val sharedPreferences = SharedPreferenceHelper()
        /**
         * Shared by every instance; launches on it are not awaited, so a read made right after
         * saveUid or clearData may still see the old value.
         */
        val loggedInScope = CoroutineScope(Dispatchers.IO)
    }

    /**
     * Resets the login values: uid and auth token are removed, the skip flag becomes false and the
     * last-request time becomes 0, while the photo map is left unchanged.
     */
    fun clearData() {
        loggedInScope.launch {
            sharedPreferences.apply {
                setString(context, uidKey, null)
                setBoolean(context, isSkipDailyChallengeNotificationKey, false)
                setString(context, WIDGET_AUTH_TOKEN, null)
                setLong(context, WIDGET_AUTH_TOKEN_LAST_REQUEST, 0)
            }
        }
    }

    fun clearRawWidgetsData() {
        sharedPreferences.setString(context, rawWidgetsDataKey, null)
    }

    val rawWidgetsData: Map<Int, WidgetLatestPhotoDto>
        get() {
            val parseType: Type = RawWidgetsData().type
            // Gson stores Int keys as JSON strings, so widget 7 becomes "7", and the captured type
            // parses them back to Int.
            return sharedPreferences.getCollection(context, rawWidgetsDataKey, "{}", parseType)
        }

    /**
     * Returns an empty string, not null, when no uid is stored, including after clearData.
     */
    fun getUid(): String? {
        return sharedPreferences.getString(context, uidKey, "")
    }

    fun isSkipDailyChallengeNotification(): Boolean {
        return sharedPreferences.getBoolean(context, isSkipDailyChallengeNotificationKey, false)
    }

    fun saveIsSkipDailyChallengeNotification(isSkip: Boolean) {
        loggedInScope.launch {
            sharedPreferences.setBoolean(
                context,
                isSkipDailyChallengeNotificationKey,
                isSkip
            )
        }
    }

    fun saveRawWidgetsData(rawWidgetsData: Map<Int, WidgetLatestPhotoDto>) {
        sharedPreferences.setCollection(context, rawWidgetsDataKey, rawWidgetsData)
    }

    fun saveUid(uid: String) {
        loggedInScope.launch {
            sharedPreferences.setString(context, uidKey, uid)
        }
    }
}
