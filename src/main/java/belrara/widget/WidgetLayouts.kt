/*
 * Builds the Glance widget layouts for a photo, a what's-up request, today's challenge and a
 * placeholder, all on one rounded, clickable base. Each layout takes click parameters from its
 * caller and hands them to WidgetClickAction through actionRunCallback. WidgetClickAction turns
 * them into intent extras for MainActivity.
 */
package belrara.widget

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.helpers.SizePreset
import com.jalvivio.belrara.R
import com.jalvivio.belrara.activity.MainActivity
import com.jalvivio.belrara.data.dto.DailyChallengeWidgetData

/**
 * A tap on any widget layout opens MainActivity with ACTION_CLICK_WIDGET, the photo id and the
 * widget type taken from the click parameters.
 */
class WidgetClickAction : ActionCallback {
    /**
     * Runs on a widget tap. Glance supplies the parameters that widgetModifier attached.
     */
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = "ACTION_CLICK_WIDGET"
        // A missing key reads as null and becomes an empty string, so MainActivity always receives
        // both extras, though they may be empty.
        intent.putExtra("EXTRA_PHOTO_ID", parameters[ActionParameters.Key<String>("KEY_PHOTO_ID")].orEmpty())
        intent.putExtra("EXTRA_WIDGET_TYPE", parameters[ActionParameters.Key<String>("KEY_WIDGET_TYPE")].orEmpty())
        // NEW_TASK lets startActivity run from a non-activity context. SINGLE_TOP makes a
        // MainActivity already on top receive the intent instead of a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }
}

/**
 * Every layout uses it through widgetModifier.
 */
private val widgetBackground = Color(0xFF1E1E1E)

/**
 * Every layout starts from this chain, so all of them share the full size, the rounded corners,
 * the background and a tap target over the whole widget.
 */
private fun widgetModifier(clickParameters: ActionParameters) = GlanceModifier
    .fillMaxSize()
    .cornerRadius(16.dp)
    .background(widgetBackground)
    .clickable(actionRunCallback<WidgetClickAction>(clickParameters))

@Composable
private fun Avatar(avatarBitmap: Bitmap?, sizePreset: SizePreset) {
    // With no bitmap, nothing is drawn and no space is taken.
    if (avatarBitmap != null) {
        Image(
            provider = ImageProvider(avatarBitmap),
            contentDescription = null,
            modifier = GlanceModifier.size(sizePreset.avatarSize.dp).cornerRadius((sizePreset.avatarSize / 2).dp),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun WidgetText(text: String, sizePreset: SizePreset, bold: Boolean = false) {
    // The text is white on every preset; only the preset's font size and the weight vary.
    Text(
        text = text,
        style = TextStyle(
            color = ColorProvider(Color.White),
            fontSize = sizePreset.textSize.sp,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
        )
    )
}

/** The friend's latest photo filling the widget, with the sender's avatar in a corner. */
@Composable
fun PhotoWidget(photo: Bitmap, clickParameters: ActionParameters, sizePreset: SizePreset, avatarBitmap: Bitmap?) {
    // The photo is drawn first and fills the box. BottomStart then places the padded avatar over
    // its lower start corner.
    Box(modifier = widgetModifier(clickParameters), contentAlignment = Alignment.BottomStart) {
        Image(
            provider = ImageProvider(photo),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Keeps the avatar 8 dp away from the widget's edges.
        Box(modifier = GlanceModifier.padding(8.dp)) {
            Avatar(avatarBitmap, sizePreset)
        }
    }
}

/** A friend asked the user What's Up: the friend's avatar above the request text. */
@Composable
fun RequestedWhatsUpWidget(avatarBitmap: Bitmap?, sizePreset: SizePreset, clickParameters: ActionParameters) {
    // Centred both ways, with the avatar above the text. A missing avatar leaves only the text.
    Column(
        modifier = widgetModifier(clickParameters).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(avatarBitmap, sizePreset)
        // Glance's LocalContext, not Compose's, supplies the context for the string lookup.
        WidgetText(LocalContext.current.getString(R.string.notifications_desc_whats_up), sizePreset, bold = true)
    }
}

/** Today's challenge: its title and message. */
@Composable
fun DailyChallengeWidget(sizePreset: SizePreset, challenge: DailyChallengeWidgetData, clickParameters: ActionParameters) {
    Column(
        modifier = widgetModifier(clickParameters).padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bold title sits above the message, both at the preset's text size.
        WidgetText(challenge.title, sizePreset, bold = true)
        WidgetText(challenge.message, sizePreset)
    }
}

/** Shown while there is nothing to draw yet. */
@Composable
fun PlaceholderWidget(clickParameters: ActionParameters) {
    // A tap still starts MainActivity with whatever parameters the caller passed.
    Box(modifier = widgetModifier(clickParameters), contentAlignment = Alignment.Center) {
        Text(
            text = LocalContext.current.getString(R.string.no_photo_available),
            style = TextStyle(color = ColorProvider(Color.White))
        )
    }
}
