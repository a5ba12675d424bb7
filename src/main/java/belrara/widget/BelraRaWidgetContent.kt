/*
 * Builds the widget's UI from its stored preferences. Content reads the photo id, cached bitmap
 * keys, a what's-up flag and daily-challenge JSON, then picks a widget type by priority and a size
 * preset from the current size. It hands these, plus click parameters carrying the same type, to
 * the matching layout composable. provideGlance hosts Content, and each render rereads the state.
 */
package belrara.widget

import com.jalvivio.belrara.R

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.state.PreferencesGlanceStateDefinition
import app.cache.BitmapCache
import app.helpers.SizePresets
import app.util.taggedLog
import logging.AppLogger
import com.jalvivio.belrara.constants.DailyChallengeType
import com.jalvivio.belrara.data.dto.DailyChallengeWidgetData
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver

/**
 * Renders one of four widget layouts chosen from the Glance preferences state that
 * BelraRaWidgetReceiver writes.
 */
class BelraRaWidgetContent : GlanceAppWidget(R.layout.widget_preview) {

    /**
     * Preferences-backed state is what currentState<Preferences>() reads inside Content, so the
     * receiver's keys are read from here.
     */
    override val stateDefinition = PreferencesGlanceStateDefinition

    /**
     * With Single mode, LocalSize reports the widget's minimum size, so the size preset is chosen
     * once per render.
     */
    override val sizeMode = SizeMode.Single

    @Composable
    fun Content() {
        taggedLog("BelraRaWidget")
        val context = LocalContext.current
        val cache = BitmapCache(context)
        val prefs = currentState<Preferences>()

        val photoId = prefs[BelraRaWidgetReceiver.photoIdPref].orEmpty()
        val cacheKey = prefs[BelraRaWidgetReceiver.bitmapCacheKeyPref].orEmpty()
        // A null bitmap here lets the type choice fall through to UNKNOWN when neither earlier
        // case applies.
        val imageBitmap: Bitmap? = cache.loadBitmap(cacheKey)
        var avatarBitmap: Bitmap? = cache.loadBitmap(prefs[BelraRaWidgetReceiver.bitmapCacheAvatarPref].orEmpty())

        // String?.toBoolean() is true only for "true" in any letter case, so a missing preference
        // gives false.
        val hasRequestedWhatsUp = prefs[BelraRaWidgetReceiver.hasRequestedWhatsUpPref].toBoolean()
        val dciJson = prefs[BelraRaWidgetReceiver.dailyChallengePref] ?: ""
        // fromJson is treated as nullable; a null result leaves dciChallengeType null, so the POST
        // case cannot match.
        val dci = DailyChallengeWidgetData.fromJson(dciJson)
        val dciChallengeType = dci?.challengeType


        // Order sets priority: with the what's-up flag set and a cached photo present, the result
        // is REQUESTED_WHATS_UP, and a POST challenge outranks a photo.
        var widgetType = when {
            hasRequestedWhatsUp -> WidgetType.REQUESTED_WHATS_UP
            dciChallengeType == DailyChallengeType.POST -> WidgetType.DAILY_CHALLENGE_POSTS
            imageBitmap != null -> WidgetType.PHOTO
            else -> WidgetType.UNKNOWN
        }

        // Largest preset that fits into the current widget size
        val sizePresets = with(LocalSize.current) {
            // Each preset is checked in turn and needs both width and height to fit; a size wide
            // enough for xlarge but too short for it falls through to the next preset whose height
            // fits.
            when {
                width >= SizePresets.xlarge.width  && height >= SizePresets.xlarge.height -> SizePresets.xlarge
                width >= SizePresets.large.width   && height >= SizePresets.large.height  -> SizePresets.large
                width >= SizePresets.medium.width  && height >= SizePresets.medium.height -> SizePresets.medium
                else -> SizePresets.small
            }
        }

        val cacheLog = "cache imageBitmap=$imageBitmap"
        AppLogger.d("BelraRaWidget", cacheLog)

        // The click parameters carry the same type that picks the layout below, so a click handler
        // sees what was shown.
        val clickParameters = buildActionParameters(
            BelraRaWidgetClickParameters(photoId = photoId, type = widgetType)
        )

        when (widgetType) {
            // PHOTO is only chosen for a non-null bitmap, so the let always runs on this branch.
            WidgetType.PHOTO -> imageBitmap?.let { bm -> PhotoWidget(bm, clickParameters, sizePresets, avatarBitmap) }
            WidgetType.REQUESTED_WHATS_UP -> RequestedWhatsUpWidget(avatarBitmap, sizePresets, clickParameters)
            WidgetType.DAILY_CHALLENGE_POSTS -> {
                // DAILY_CHALLENGE_POSTS needs a non-null dci, so this let renders the challenge
                // layout.
                dci?.let { dailyChallengePost -> DailyChallengeWidget(sizePresets, dailyChallengePost, clickParameters) }
            }
            else -> PlaceholderWidget(clickParameters)
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { Content() }
    }

    /**
     * Both values travel as String keys, with the type stored as its enum name.
     */
    private fun buildActionParameters(params: BelraRaWidgetClickParameters): ActionParameters {
        return actionParametersOf(
            ActionParameters.Key<String>("KEY_PHOTO_ID") to params.photoId,
            ActionParameters.Key<String>("KEY_WIDGET_TYPE") to params.type.name
        )
    }
}
