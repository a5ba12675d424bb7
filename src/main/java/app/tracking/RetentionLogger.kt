/*
 * Sends AppsFlyer retention events for day 1, day 3 and day 7 after the stored first-open date, at
 * most one per call, storing a flag for each so it is sent once.
 */
package app.tracking

import android.content.Context
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

class RetentionLogger(
    private val context: Context
) {
    fun logRetention() {
        val commonDataStore = CommonShareDataStore(context)
        if (commonDataStore.isLogged7DRetention) return

        val loggedFirstRetentionDate = commonDataStore.loggedFirstRetentionDate

        if (loggedFirstRetentionDate.isEmpty()) return

        val todayDate = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(Date())

        // Both dates are yyyy-MM-dd strings, which LocalDate.parse reads as ISO dates; a first
        // date of today gives 0 and nothing is sent.
        val numberOfDaysFromFirstOpen = ChronoUnit.DAYS.between(
            LocalDate.parse(loggedFirstRetentionDate),
            LocalDate.parse(todayDate)
        )

        // Each branch returns after sending, so a first call on day 8 sends only 1D_RETENTION, and
        // the next two calls send 3D and then 7D.
        if (numberOfDaysFromFirstOpen > 0 && !commonDataStore.isLogged1DRetention) {
            val afEventName = "1D_RETENTION"
            AppsFlyerEvents.logEvent2(context, afEventName)
            commonDataStore.setIsLogged1DRetention(true)
            return
        }

        if (numberOfDaysFromFirstOpen >= 3 && !commonDataStore.isLogged3DRetention) {
            val afEventName = "3D_RETENTION"
            AppsFlyerEvents.logEvent2(context, afEventName)
            commonDataStore.setIsLogged3DRetention(true)
            return
        }

        // A set 7D flag has already returned at the top, so this branch needs no flag check of its
        // own.
        if (numberOfDaysFromFirstOpen >= 7) {
            val afEventName = "7D_RETENTION"
            AppsFlyerEvents.logEvent2(context, afEventName)
            commonDataStore.setIsLogged7DRetention(true)
            return
        }
    }
}
