/*
 * Wraps a shared preference helper with typed properties and setters for app flags, counters,
 * dates and serialized config maps, each bound to a CommonKeyShareRef key. The helper and a
 * coroutine scope live in the companion object, so every instance shares them. The first block of
 * vals is read once when an instance is built. The var properties and isEnabledSharePhotoLocation
 * read storage on every access. Writes go straight to the helper, except clear, which resets three
 * values inside a coroutine launched on the shared scope.
 */
package com.jalvivio.belrara.data.data_store

import android.content.Context
import com.google.common.reflect.TypeToken
import com.jalvivio.belrara.data.model.LocalDailyChallengeConfig
import com.jalvivio.belrara.data.model.LocalWelcomeConfig
import com.jalvivio.belrara.data.model.LocalWhatsUpConfig
import app.helpers.DateHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonShareDataStore(private val context: Context) {
    /**
     * loggedInScope is a var, so replacing it changes where later clear calls run.
     */
    companion object {
        var loggedInScope = CoroutineScope(Dispatchers.Default)
        private val sharedPreferences = SharedPreferenceHelper()
    }

    /**
     * Returns before the writes happen, so a read straight after clear may still see old values.
     * The coroutine resets the share count to 0 and both flags to false, and leaves every other
     * key as it is.
     */
    fun clear() {
        loggedInScope.launch {
            sharedPreferences.setInt(context, CommonKeyShareRef.COUNT_SHARE_PHOTO.key, 0)
            updateIsReviewed(false)
            updateIsCroppedPhotoURLKey(false)
        }
    }

    /**
     * These vals are read once at construction, and the setters below do not update them on this
     * instance; for example, updateIsReviewed(true) leaves isReviewed as it was until a new
     * instance is made. The ?: "" guards turn a null string into an empty one, and
     * canAskNotificationDialogAgain defaults to true when unset.
     */
    val countSharePhoto = sharedPreferences.getInt(context, CommonKeyShareRef.COUNT_SHARE_PHOTO.key, 0)
    val isReviewed = sharedPreferences.getBoolean(context, CommonKeyShareRef.IS_REVIEWED.key, false)
    val isCroppedPhotoURL = sharedPreferences.getBoolean(context, CommonKeyShareRef.IS_CROPPED_PHOTO_URL.key, false)
    val isAskedAutoAddWidget = sharedPreferences.getBoolean(context, CommonKeyShareRef.IS_ASKED_AUTO_ADD_WIDGET.key, false)
    val isLoggedFirstAppReOpen = sharedPreferences.getBoolean(context, CommonKeyShareRef.IS_LOGGED_FIRST_APP_RE_OPEN.key, false)
    val loggedFirstRetentionDate = sharedPreferences.getString(context, CommonKeyShareRef.LOGGED_FIRST_RETENTION_DATE.key, "") ?: ""
    val isLogged1DRetention = sharedPreferences.getBoolean(context, CommonKeyShareRef.IS_LOGGED_1D_RETENTION.key, false)
    val isLogged3DRetention = sharedPreferences.getBoolean(context, CommonKeyShareRef.IS_LOGGED_3D_RETENTION.key, false)
    val isLogged7DRetention = sharedPreferences.getBoolean(context, CommonKeyShareRef.IS_LOGGED_7D_RETENTION.key, false)
    val lastAskedNotificationDialogDate = sharedPreferences.getString(context, CommonKeyShareRef.LAST_ASKED_NOTIFICATION_DIALOG_DATE.key, "") ?: ""
    val canAskNotificationDialogAgain = sharedPreferences.getBoolean(context, CommonKeyShareRef.CAN_ASK_NOTIFICATION_DIALOG_AGAIN.key, true)

    fun setIsLogged1DRetention(value: Boolean) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.IS_LOGGED_1D_RETENTION.key, value)
    }

    fun setIsLogged3DRetention(value: Boolean) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.IS_LOGGED_3D_RETENTION.key, value)
    }

    fun setIsLogged7DRetention(value: Boolean) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.IS_LOGGED_7D_RETENTION.key, value)
    }

    /**
     * Counts above 3 are dropped and the stored value stays, so passing 4 after 3 keeps 3; zero
     * and negative counts are written.
     */
    fun updateCountSharePhoto(count: Int) {
        if (count <= 3) {
            sharedPreferences.setInt(context, CommonKeyShareRef.COUNT_SHARE_PHOTO.key, count)
        }
    }

    fun updateIsReviewed(value: Boolean) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.IS_REVIEWED.key, value)
    }

    private fun updateIsCroppedPhotoURLKey(value: Boolean) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.IS_CROPPED_PHOTO_URL.key, value)
    }

    /**
     * Writes the key that isAskedAutoAddWidget reads.
     */
    fun updateIsGrantedAddWidget(value: Boolean) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.IS_ASKED_AUTO_ADD_WIDGET.key, value)
    }

    fun setLoggedFirstRetentionDate(newValue: String = "") {
        sharedPreferences.setString(context, CommonKeyShareRef.LOGGED_FIRST_RETENTION_DATE.key, newValue)
    }

    fun setIsLoggedFirstAppReOpen(value: Boolean = true) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.IS_LOGGED_FIRST_APP_RE_OPEN.key, value)
    }

    fun setCanAskNotificationDialogAgain(value: Boolean = true) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.CAN_ASK_NOTIFICATION_DIALOG_AGAIN.key, value)
    }

    /**
     * Stores the current date as formatted by DateHelpers, which lastAskedNotificationDialogDate
     * reads back.
     */
    fun setLastAskedNotificationDialogDate() {
        sharedPreferences.setString(context, CommonKeyShareRef.LAST_ASKED_NOTIFICATION_DIALOG_DATE.key, DateHelpers.TimeFormatter.currentDateString())
    }

    /**
     * Each get reads storage afresh, with "{}" passed as the default. The anonymous TypeToken
     * subclass keeps the full Map<String, String> type that erasure would otherwise drop. Set
     * writes the whole map, so changing one entry means reading, copying and writing it back. The
     * config maps below follow the same pattern.
     */
    var cachedVideos: Map<String, String>
        get() {
            return sharedPreferences.getCollection(context, CommonKeyShareRef.CACHED_VIDEO_URI.key, "{}", object : TypeToken<Map<String, String>>() {}.type)
        }
        set(newValue) = sharedPreferences.setCollection(context, CommonKeyShareRef.CACHED_VIDEO_URI.key, newValue)

    var localDailyChallengeConfig: Map<String, LocalDailyChallengeConfig>
        get() {
            return sharedPreferences.getCollection(context, CommonKeyShareRef.LOCAL_DAILY_CHALLENGE_CONFIG.key, "{}", object : TypeToken<Map<String, LocalDailyChallengeConfig>>() {}.type)
        }
        set(localDailyChallengeConfig) = sharedPreferences.setCollection(context, CommonKeyShareRef.LOCAL_DAILY_CHALLENGE_CONFIG.key, localDailyChallengeConfig)

    /**
     * Reads 0L when no schedule has been stored.
     */
    var localDailyChallengeScheduleTimestamp: Long
        get() {
            return sharedPreferences.getLong(context, CommonKeyShareRef.LOCAL_DAILY_CHALLENGE_SCHEDULE_TIMESTAMP.key, 0L)
        }
        set(timestamp) = sharedPreferences.setLong(context, CommonKeyShareRef.LOCAL_DAILY_CHALLENGE_SCHEDULE_TIMESTAMP.key, timestamp)

    var localWelcomeConfig: Map<String, LocalWelcomeConfig>
        get() {
            return sharedPreferences.getCollection(context, CommonKeyShareRef.LOCAL_WELCOME_CONFIG.key, "{}", object : TypeToken<Map<String, LocalWelcomeConfig>>() {}.type)
        }
        set(localWelcomeConfig) = sharedPreferences.setCollection(context, CommonKeyShareRef.LOCAL_WELCOME_CONFIG.key, localWelcomeConfig)

    var localWhatsUpConfig: Map<String, LocalWhatsUpConfig>
        get() {
            return sharedPreferences.getCollection(context, CommonKeyShareRef.LOCAL_WHATS_UP_CONFIG.key, "{}", object : TypeToken<Map<String, LocalWhatsUpConfig>>() {}.type)
        }
        set(localWhatsUpConfig) = sharedPreferences.setCollection(context, CommonKeyShareRef.LOCAL_WHATS_UP_CONFIG.key, localWhatsUpConfig)


    /**
     * Unlike the vals above, this getter reads storage on every access and yields true when unset;
     * setIsSelectedLocationForShareCached writes the same key.
     */
    val isEnabledSharePhotoLocation: Boolean
        get() = sharedPreferences.getBoolean(context, CommonKeyShareRef.IS_ENABLED_SHARE_PHOTO_LOCATION.key, true)

    fun setIsSelectedLocationForShareCached(value: Boolean) {
        sharedPreferences.setBoolean(context, CommonKeyShareRef.IS_ENABLED_SHARE_PHOTO_LOCATION.key, value)
    }
}
