/*
 * Handles app widget broadcasts, loads the latest photo data for each widget, saves it, then
 * writes per-widget Glance state and redraws. onReceive injects dependencies on the first
 * broadcast, filters intents and passes accepted ones to the base receiver, which reaches
 * onUpdate. onUpdate launches a coroutine that maps ids to GlanceIds and reads the uid. An empty
 * uid clears the stores and blanks every widget; otherwise the queue is updated and, when a
 * network is active, data is fetched and stored. The finally step always runs updateWidgetsStates,
 * which splits widgets into GIF and normal-photo paths. excludedWidgetIds and stopUpdate are set
 * in onReceive and read in onUpdate.
 */
package com.jalvivio.belrara.widget_extension.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.di.ApplicationInjector
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import app.cache.BitmapCache
import com.jalvivio.belrara.data.data_store.WidgetConfigDataStore
import com.jalvivio.belrara.data.data_store.WidgetDataStore
import com.jalvivio.belrara.data.dto.DailyChallengeWidgetData
import com.jalvivio.belrara.data.dto.WidgetLatestPhotoDto
import com.jalvivio.belrara.data.dto.isGif
import com.jalvivio.belrara.data.dto.isPhoto
import app.widget.data.WidgetPhotoLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import widget.coroutine.WidgetLatestPhotoLoader
import widget.coroutine.WidgetStateUpdater
import widget.coroutine.WidgetStatesRefresher
import app.util.BitmapUtils
import belrara.widget.BelraRaWidgetContent
import belrara.widget.BelraRaWidgetHandler
import belrara.widget.BelraRaWidgetReceiverQueue

class BelraRaWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * None of these lateinit fields is assigned in this class. onReceive passes the receiver to
     * injectWidgetReceiver before onUpdate reads them, and reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataRepository: WidgetPhotoLoader

    lateinit var widgetDataStore: WidgetDataStore

    lateinit var widgetConfigDataStore: WidgetConfigDataStore

    lateinit var bitmapCache: BitmapCache

    lateinit var appContext: Context

    lateinit var widgetReceiverQueue: BelraRaWidgetReceiverQueue

    /**
     * Only the STOP_UPDATE extra sets this, and only to true, so once set, every later onUpdate on
     * this instance cancels its ids and returns.
     */
    private var stopUpdate = false

    /**
     * Makes injection run once per receiver instance, on the first onReceive.
     */
    private var injected = false

    init {
        "Initialize Receiver ${this.hashCode()}".logI(TAG)
    }

    override val glanceAppWidget: GlanceAppWidget = BelraRaWidgetContent()

    /**
     * Coroutines launched here run on the main dispatcher unless a call passes another one, as the
     * IO-bound async calls do.
     */
    val coroutineScope: CoroutineScope = MainScope()

    /**
     * Replaced only by a non-empty EXCLUDE_ID_PARAM array; an absent or empty extra keeps the
     * previous ids.
     */
    private var excludedWidgetIds: IntArray = intArrayOf()

    /**
     * Each pass checks 6 keys and waits 1 second per hit, so the GIF scan can add up to 40 × 6 =
     * 240 seconds of delay.
     */
    private val maxAttempts = 40

    /**
     * Used for a widget with no stored local config or an empty one.
     */
    private val defaultWidgetConfig = "all"

    private suspend fun clearWidgetDataOnLogout(
        context: Context,
        glanceWidgetIds: ArrayList<GlanceId>
    ) {
        "clearWidgetsIfLogout".logI(TAG)
        // The stores are cleared before the widgets are blanked, so the later finally step in
        // onUpdate finds no raw data and skips every widget.
        widgetDataStore.clearRawWidgetsData()
        widgetConfigDataStore.clearWidgetConfigsData()
        widgetConfigDataStore.clearLocalWidgetConfigsData()
        updateAllWidgets(context, glanceWidgetIds)
    }

    private suspend fun getWidgetDataFromApi(
        uid: String,
        appWidgetIds: IntArray
    ): Map<Int, WidgetLatestPhotoDto> {
        // Works from a copy, so the map built below never changes the stored configs.
        val localWidgetConfigs = widgetConfigDataStore.localWidgetConfigs.toMutableMap()
        val resultMap = mutableMapOf<Int, WidgetLatestPhotoDto>()
        // Every id gets a config, and a missing or empty one becomes "all". For example, ids [5,
        // 7] with configs {5: "custom", 7: ""} give {5: "custom", 7: "all"}.
        val allConfigWidgetIds = appWidgetIds.associateWith {
            localWidgetConfigs[it] ?: ""
        }.toMutableMap().apply {
            forEach {
                this[it.key] = it.value.ifEmpty { defaultWidgetConfig }
            }
        }.toMap()

        "getWidgetDataFromAPI: All widget ids=$allConfigWidgetIds".logI(TAG)


        // Fetch the data of each widget concurrently on the IO dispatcher
        allConfigWidgetIds.entries.map { (key, value) ->
            coroutineScope.async(Dispatchers.IO) {
                WidgetLatestPhotoLoader(
                    uid, key to value, this@BelraRaWidgetReceiver
                ). load(this)
            }
        }.awaitAll().forEach {
            // Merges each loader's map; if two maps share a key, the later one wins.
            resultMap.putAll(it)
        }

        return resultMap.toMap()
    }

    private fun storeWidgetRawData(map: Map<Int, WidgetLatestPhotoDto>) {
        "storeWidgetRawData() $map".logI(TAG)
        // This is the map that updateWidgetsStates later reads back through rawWidgetsData.
        widgetDataStore.saveRawWidgetsData(map)

    }

    /**
     * Looks for bitmaps cached under the GIF URL with a numeric suffix and, for each one found,
     * puts that key into the widget state, refreshes the widget and waits one second.
     * The whole scan is repeated [maxAttempts] times.
     */
    suspend fun updateWidgetsGifState(
        context: Context,
        glanceWidgetId: GlanceId,
        imageURL: String,
        photoId: String,
        senderName: String,
        senderImage: String,
        hasRequestedWhatsup: Boolean,
        dailyPromotionWidgetData: DailyChallengeWidgetData?
    ) {
        "updateWidgetsGifState gifURL=$imageURL".logI(TAG)
        for (i in 1..maxAttempts) {
            for (j in 0 until 6) {
                // For imageURL "g", the candidate keys are "g_0" through "g_5";
                // createCacheForPhotoOrGif only writes "g_0".
                val possibleKey = buildCacheKey(j, imageURL)
                if (bitmapCache.hasBitmap(possibleKey)) {
                    updateWidgetsState(
                        context,
                        glanceWidgetId,
                        possibleKey,
                        photoId,
                        senderName,
                        senderImage,
                        hasRequestedWhatsup,
                        dailyPromotionWidgetData
                    )
                    updateWidget(context, glanceWidgetId)
                    // The pause follows only a hit, so a pass with no cached keys ends at once.
                    delay(1000)
                }
            }
        }
    }

    private suspend fun updateWidgetsStates(
        context: Context, glanceWidgetIds: List<GlanceId>,
    ) {
        try {
            // A snapshot copy, so every widget in this run is judged against the same data.
            val rawWidgetsData = widgetDataStore.rawWidgetsData.toMap()
            "updateWidgetsStates rawWidgetsData=$rawWidgetsData".logI(TAG)
            val gifWidgetIds = mutableListOf<GlanceId>()
            val normalPhotoWidgetIds = mutableListOf<GlanceId>()

            // Ids with no raw data are left untouched; their existing Glance state stays.
            glanceWidgetIds.forEach { glanceWidgetId ->
                val widgetId = extractWidgetId(glanceWidgetId)

                // Categorize the widgetId based on its type
                if (rawWidgetsData[widgetId] != null) {
                    // isGif takes priority; any other entry, including a non-photo, takes the
                    // normal path.
                    if (rawWidgetsData[widgetId]?.isGif() == true) {
                        gifWidgetIds.add(glanceWidgetId)
                    } else {
                        normalPhotoWidgetIds.add(glanceWidgetId)
                    }
                } else {
                    // Ignore the widget
                }
            }

            // State is written for all normal widgets first, then they are redrawn in one pass.
            if (normalPhotoWidgetIds.isNotEmpty()) {
                // Update the state of the widgets showing a normal photo
                normalPhotoWidgetIds.forEach { glanceWidgetId ->
                    val widgetId = extractWidgetId(glanceWidgetId)

                    // Missing fields fall back to "", false or null; imageURL is passed on as the
                    // bitmap cache key.
                    val imageURL = rawWidgetsData[widgetId]?.imageURL ?: ""
                    val photoId = rawWidgetsData[widgetId]?.photoId ?: ""
                    val senderImage = rawWidgetsData[widgetId]?.senderImage ?: ""
                    val senderName = rawWidgetsData[widgetId]?.senderName ?: ""
                    val hasRequestedWhatsUp = rawWidgetsData[widgetId]?.hasRequestedWhatsUp ?: false
                    val dailyPromotionWidgetData = rawWidgetsData[widgetId]?.dailyChallengeWidget

                    updateWidgetsState(
                        context, glanceWidgetId, imageURL, photoId,
                        senderName, senderImage, hasRequestedWhatsUp, dailyPromotionWidgetData
                    )
                }

                updateWidgets(context, normalPhotoWidgetIds)
            }

            if (gifWidgetIds.isNotEmpty()) {
                // Each GIF widget gets its own refresher on the IO dispatcher in coroutineScope.
                // The deferred results are not awaited, so this method can return while refreshes
                // are still running.
                gifWidgetIds.map { glanceWidgetId ->
                    val widgetId = extractWidgetId(glanceWidgetId)
                    val photoId = rawWidgetsData[widgetId]?.photoId ?: ""

                    coroutineScope.async(Dispatchers.IO) {
                        WidgetStatesRefresher(
                            this@BelraRaWidgetReceiver,
                            context,
                            glanceWidgetId,
                            rawWidgetsData,
                            widgetId,
                            photoId
                        ).refresh()
                    }
                }
            }

        } catch (tr: Exception) {
            "updateWidgetsStates: ${tr.message}".logI(TAG)
        }
    }

    private fun extractWidgetId(glanceWidgetId: GlanceId): Int {
        // Keeps only the digits of the GlanceId's string form, so "Id(12)" gives 12. A minus sign
        // is dropped, and a string with no digits makes toInt throw NumberFormatException, which
        // updateWidgetsStates catches.
        return glanceWidgetId.toString().filter { it.isDigit() }.toInt()
    }

    private fun buildCacheKey(possibleWidgetId: Int, gifURL: String): String {
        // The GIF URL, an underscore, then the index, as in "g_0".
        return "${gifURL}_${possibleWidgetId}"
    }

    // Downloads the photo and caches it unless it is already cached
    suspend fun cacheNormalPhoto(bitmapCacheKey: String) {
        val alreadyCached = bitmapCache.hasBitmap(bitmapCacheKey)
        "cacheNormalPhoto alreadyCached=$alreadyCached".logI(TAG)
        // An existing entry is never replaced, so a changed image behind the same URL keeps the
        // old bitmap.
        if (alreadyCached) return

        // The key doubles as the URL to download, so callers pass the image URL itself. A null
        // result leaves the cache unchanged.
        val bitmap = BitmapUtils.getBimapByUrlWithCoil(appContext, bitmapCacheKey)

        if (bitmap != null) {
            bitmapCache.saveBitmap(bitmap, bitmapCacheKey)
        } else {
            "createCacheForPhotoOrGif bitmapPhoto is null".logI(TAG)
        }
    }

    suspend fun createCacheForAvatar(senderImage: String?) {
        // A null or empty avatar URL caches nothing.
        if (!senderImage.isNullOrEmpty()) cacheNormalPhoto(senderImage)
    }

    // A GIF is cached as its first frame under the first key that updateWidgetsGifState looks for
    suspend fun createCacheForPhotoOrGif(photo: WidgetLatestPhotoDto) {
        if (photo.isGif()) {
            // A missing gifURL becomes "", which still forms the key "_0".
            val gifURL = photo.gifURL.orEmpty()
            val key = buildCacheKey(0, gifURL)
            if (bitmapCache.hasBitmap(key)) return
            // Downloads from the plain GIF URL but stores under the suffixed key. A null bitmap
            // saves nothing.
            BitmapUtils.getBimapByUrlWithCoil(appContext, gifURL)?.let { bitmapCache.saveBitmap(it, key) }
        } else if (photo.isPhoto()) {
            // A DTO that is neither GIF nor photo caches nothing.
            cacheNormalPhoto(photo.imageURL.orEmpty())
        }
    }

    private suspend fun updateAllWidgets(
        context: Context, glanceWidgetIds: ArrayList<GlanceId>
    ) {
        glanceWidgetIds.forEach {
            // Writes empty key, id, sender fields and no daily challenge to every widget, then
            // redraws them.
            updateWidgetsState(context, it, "", "", "", "", false, null)
        }
        updateWidgets(context, glanceWidgetIds)
    }

    private suspend fun updateWidgets(
        context: Context, glanceWidgetIds: List<GlanceId>
    ) {
        "updateWidgets($glanceWidgetIds)".logI(TAG)
        with(glanceAppWidget) {
            // Redraws one at a time in list order, each update suspending until it finishes.
            glanceWidgetIds.forEach { update(context, it) }
        }
    }

    private suspend fun updateWidget(context: Context, glanceWidgetId: GlanceId) {
        "updateWidget($glanceWidgetId)".logI(TAG)
        glanceAppWidget.update(context, glanceWidgetId)
    }

    private suspend fun updateWidgetsState(
        context: Context,
        glanceAppWidgetId: GlanceId,
        bitmapCacheKey: String,
        photoId: String,
        senderName: String,
        senderImage: String,
        hasRequestedWhatsup: Boolean,
        dailyPromotionWidgetData: DailyChallengeWidgetData?,
        ) {
        "updateWidgetsState bitmapCacheKey=$bitmapCacheKey".logI(TAG)
        "updateWidgetsState dailyPromotionWidgetData=$dailyPromotionWidgetData".logI(TAG)
        // Writes through Glance's preferences-backed state for this one widget. WidgetStateUpdater
        // receives the mutable preferences and the values given here.
        updateAppWidgetState(context, PreferencesGlanceStateDefinition, glanceAppWidgetId) {
            WidgetStateUpdater(
                bitmapCacheKey,
                photoId,
                senderName,
                senderImage,
                hasRequestedWhatsup,
                this@BelraRaWidgetReceiver,
                context,
                dailyPromotionWidgetData
            ).update(it)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        "onDeleted(appWidgetIds:${appWidgetIds.toList()})".logI(TAG)
        // The base deletion runs first; the handler request then carries the same ids with the
        // "DELETE_WIDGET" and "BACKGROUND" arguments.
        super.onDeleted(context, appWidgetIds)
        BelraRaWidgetHandler.requestUpdateWidgets2(context, "DELETE_WIDGET", "BACKGROUND", appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection comes before any branch, so the lateinit fields are set even for delete
        // broadcasts.
        if (!injected) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as ApplicationInjector).injectWidgetReceiver(this)
            injected = true
        }

        if (intent.action == AppWidgetManager.ACTION_APPWIDGET_DELETED) {
            "onReceive(): Case delete".logI(TAG)
            // Only the single id from EXTRA_APPWIDGET_ID is used, or 0 when the extra is absent.
            onDeleted(context, intArrayOf(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)))
        } else {

            val validSendUpdateWidget = intent.getBooleanExtra(
                "VALID_SEND_UPDATE_WIDGET", false
            )

            val appwidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            // Accepted when the flag is set or the id is positive. An intent with no flag and id 0
            // is dropped without reaching the base receiver.
            if (validSendUpdateWidget || appwidgetId > 0) {
                "onReceive(): Case update".logI(TAG)
                // The exclusion list and stop flag are stored before super.onReceive, so onUpdate
                // sees them in the same broadcast.
                val listExcludeIds = intent.getIntArrayExtra("EXCLUDE_ID_PARAM")
                if (listExcludeIds != null && listExcludeIds.isNotEmpty()) {
                    excludedWidgetIds = listExcludeIds
                }

                if (intent.getBooleanExtra("STOP_UPDATE", false)) stopUpdate = true
                // Passes the intent to the base receiver; for update broadcasts this is the route
                // into onUpdate.
                super.onReceive(context, intent)
            }
            // A positive id also triggers a per-widget handler request, in addition to the base
            // receiver call above.
            if (appwidgetId > 0) {
                BelraRaWidgetHandler.requestUpdateWidget2(context, appwidgetId)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        "onUpdate()".logI(TAG)
        "cleanUpDeletedWidgetData()".logI(TAG)

        // For each excluded id, its queued receiver is cancelled and, if it has a local config,
        // that entry is removed from a copy of the configs and the copy is saved.
        if (excludedWidgetIds.isNotEmpty()) {
            val localWidgetConfigs = widgetConfigDataStore.localWidgetConfigs
            excludedWidgetIds.forEach {
                widgetReceiverQueue.cancelExistingReceiver2(it)

                if (localWidgetConfigs[it] != null) {
                    widgetConfigDataStore.saveLocalWidgetConfigsData(localWidgetConfigs.toMutableMap().apply {
                        remove(it)
                    })
                }

            }
        }

        // With the stop flag set, all queued receivers for these ids are cancelled and nothing is
        // loaded or redrawn.
        if (stopUpdate) {
            appWidgetIds.forEach {
                widgetReceiverQueue.cancelExistingReceiver2(it)
            }
            return
        }
        // onUpdate returns right away; the loading and state work runs later in this coroutine.
        coroutineScope.launch {
            "onUpdate appWidgetIds: ${appWidgetIds.toList()}".logI(TAG)
            if (appWidgetIds.isEmpty()) {
                "Cannot get appWidgetIds on update yet!".logI(TAG)
                return@launch
            }
            val glanceWidgetIds = arrayListOf<GlanceId>()
            // Negative ids are skipped, and ids whose GlanceId lookup throws are logged and left
            // out.
            appWidgetIds.forEach { widgetId ->
                if (widgetId >= 0) {
                    try {
                        glanceWidgetIds.add(
                            GlanceAppWidgetManager(context).getGlanceIdBy(widgetId)
                        )
                    } catch (tr: Exception) {
                        "Something went wrong to find widgetId: ${tr.stackTraceToString()}".logE(TAG)
                    }
                }
            }
            "parsing to glanceWidgetIds: $glanceWidgetIds".logI(TAG)
            if (glanceWidgetIds.isEmpty()) {
                "Cannot get glanceWidgetIds to implement yet!".logI(TAG)
                return@launch
            }
            try {
                widgetDataStore.getUid().apply {
                    "UserId from widget is $this".logI(TAG)

                    // A null or empty uid is treated as logged out: stores are wiped and widgets
                    // blanked.
                    if (this.isNullOrEmpty()) {
                        clearWidgetDataOnLogout(context, glanceWidgetIds)
                    } else {
                        "Update widgets receiver queue".logI(TAG)
                        // The queue is updated before any fetch, whether or not a network is
                        // available.
                        widgetReceiverQueue.updateReceiverQueue(appWidgetIds, this@BelraRaWidgetReceiver)

                        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // Only checks that some active network exists, not that it reaches the
                        // internet.
                        if (cm.activeNetwork != null) {
                            "Get latest photo from cloud API".logI(TAG)
                            getWidgetDataFromApi(this, appWidgetIds).let {
                                "Parsing Data and Storing to Data Store".logI(TAG)
                                storeWidgetRawData(it)
                            }
                        } else {
                            "Don't have internet".logI(TAG)
                        }
                    }
                }
            } catch (tr: Exception) {
                "Cannot get data for update widget: ${tr.stackTraceToString()}".logI(TAG)
            } finally {
                "After all, update widget states".logI(TAG)
                // Runs after a fetch, with no network, after logout or after an exception, so
                // widgets are always redrawn from whatever raw data is stored.
                updateWidgetsStates(context, glanceWidgetIds)
            }
        }
    }

    companion object {
        private const val TAG = "BelraRaWidgetReceiver"

        /**
         * These keys name the entries in each widget's Glance preferences state.
         */
        val senderNamePref = stringPreferencesKey("senderName")
        val bitmapCacheKeyPref = stringPreferencesKey("bitmapCacheKey")
        val photoIdPref = stringPreferencesKey("photoId")
        val bitmapCacheAvatarPref = stringPreferencesKey("bitmapCacheAvatarKey")
        /**
         * Declared as a string key even though the value it names is a Boolean elsewhere in this
         * class.
         */
        val hasRequestedWhatsUpPref = stringPreferencesKey("hasRequestedWhatsUp")
        val dailyChallengePref = stringPreferencesKey("dailyChallenge")

    }
}
