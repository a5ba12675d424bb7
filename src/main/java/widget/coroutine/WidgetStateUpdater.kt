/*
 * Builds an updated copy of a widget's Glance preferences from the latest photo fields given to
 * the constructor, then returns that copy and leaves the input untouched. The sender name, GIF
 * URL, photo id, avatar and request flag are written as strings. The daily challenge key is filled
 * from the shared challenge config, the widget data store's uid and skip flag, and the current
 * hour. The caller is left to save the returned preferences.
 */
package widget.coroutine

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import com.jalvivio.belrara.data.data_store.WidgetDataStore
import com.jalvivio.belrara.data.dto.DailyChallengeWidgetData
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import java.util.Calendar

internal class WidgetStateUpdater(
    private val gifUrl: String,
    private val photoId: String,
    private val senderName: String,
    private val senderImage: String,
    private val hasRequestedWhatsUp: Boolean,
    private val receiver: BelraRaWidgetReceiver,
    private val context: Context,
    private val dailyChallengeWidgetData: DailyChallengeWidgetData?,
) {
    fun update(mutablePreferences: Preferences): Preferences {
        // Preferences is read-only, so every write goes to this mutable copy, and only the
        // returned value carries the changes.
        val mutablePreferencesCopy = mutablePreferences.toMutablePreferences()
        mutablePreferencesCopy[BelraRaWidgetReceiver.senderNamePref] = senderName
        mutablePreferencesCopy[BelraRaWidgetReceiver.bitmapCacheKeyPref] = gifUrl
        mutablePreferencesCopy[BelraRaWidgetReceiver.photoIdPref] = photoId
        mutablePreferencesCopy[BelraRaWidgetReceiver.bitmapCacheAvatarPref] = senderImage
        // The flag is stored as the text "true" or "false" because this key holds a String.
        mutablePreferencesCopy[BelraRaWidgetReceiver.hasRequestedWhatsUpPref] = hasRequestedWhatsUp.toString()
        // The daily challenge is only shown while its hour window is open and it was not clicked, done or dismissed.
        mutablePreferencesCopy[BelraRaWidgetReceiver.dailyChallengePref] =
            dailyChallengeWidgetData?.let {
                val localDailyChallengeConfig =
                    CommonShareDataStore(context = context).localDailyChallengeConfig
                val widgetDataStore = WidgetDataStore(context = context)
                val mUid = widgetDataStore.getUid()
                // The toString and toInt round trip yields the same 0 to 23 hour that Calendar
                // returned.
                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString().toInt()
                // The start hour is inclusive and the end hour exclusive: with start 8 and end 12,
                // hours 8 through 11 count as inside and hour 12 does not.
                val isInTheWindow =
                    currentHour < it.challengeEndHour && it.challengeStartHour <= currentHour
                // Only a record matching this challenge's id counts, so a click or completion
                // saved for an earlier challenge does not hide this one.
                val hasClickedDailyChallengeWidget =
                    localDailyChallengeConfig[mUid]?.clickedDailyChallengeWidgetOfDate == it.id
                val isDoneDailyChallenge =
                    localDailyChallengeConfig[mUid]?.doneDailyChallengeOfDate == it.id
                val hasClosedNotification = widgetDataStore.isSkipDailyChallengeNotification()
                if (!hasClickedDailyChallengeWidget &&
                    !isDoneDailyChallenge &&
                    isInTheWindow &&
                    !hasClosedNotification
                ) {
                    // A null JSON result is stored as an empty string, the same value as the
                    // hidden case.
                    it.toJsonString().orEmpty()
                } else {
                    ""
                }
            } ?: ""
        return mutablePreferencesCopy
    }
}
