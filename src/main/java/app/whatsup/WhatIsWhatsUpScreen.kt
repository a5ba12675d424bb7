/*
 * Builds an explanation screen for the camera feature, with a close button in the top bar and a
 * confirmation button at the bottom. WhatIsWhatsUpScreen supplies the frame through BaseLayout.
 * Content lays out an intro line and two InfoItem rows, and InfoItem places an accent-tinted icon
 * beside a title and a description. Both the close button and the confirmation button call the
 * same onBack lambda, so leaving the screen is up to the caller.
 */
package app.whatsup

import com.jalvivio.belrara.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.button.LargeText
import app.ui.button.SmallButton
import app.components.titledSection
import app.layout.BaseLayout
import app.ui.theme.AppColors
import app.ui.theme.IconSize
import app.ui.theme.screenPadding
import app.ui.theme.spacingBottom
import app.ui.theme.spacingEdge
import app.ui.theme.spacingItemGap
import app.ui.theme.spacingItemTop
import app.ui.theme.spacingSection
import app.ui.theme.spacingTextGap
import app.util.taggedLog

@Composable
fun WhatIsWhatsUpScreen(onBack: () -> Unit) {
    taggedLog("WhatIsWhatsUpScreen")
    BaseLayout(
        modifier = Modifier.screenPadding(),
        topBar = {
            titledSection(title = stringResource(R.string.what_is_whats_up), actions = {
                SmallButton(onClick = onBack, R.drawable.icons8_x)
            })
        },
        content = {
            Column(
                modifier = Modifier
                    .background(AppColors.Background)
            ) {
                Content()
                // The weighted spacer takes whatever height the column has left after its other
                // children, which pushes the confirmation text and the bottom gap down to the foot
                // of the screen.
                Spacer(modifier = Modifier.weight(1f))
                LargeText(text = stringResource(R.string.got_it), onClick = { onBack() })

                // Keeps the confirmation button spacingBottom away from the bottom edge, so it
                // never sits flush against it.
                Spacer(modifier = Modifier.height(spacingBottom))

            }
        }
    )
}



@Composable
fun Content() = Column(
modifier = Modifier.screenPadding()
) {
    Text(
        text = stringResource(R.string.we_use_your_camera_for_),
        modifier = Modifier.padding(top = spacingEdge),
        color = AppColors.Light,
        style = MaterialTheme.typography.titleLarge
    )
    Spacer(modifier = Modifier.height(spacingSection))
    // The icon and both strings are resolved here, so InfoItem only receives ready values and does
    // no resource lookups of its own.
    InfoItem(
        painterResource(R.drawable.lucide_flower),
        stringResource(R.string.object_detection),
        stringResource(R.string.selected_object_classes_will_be_detected_in_realtime_using_the_camera)
    )
    Spacer(modifier = Modifier.height(spacingItemGap))
    InfoItem(
        painterResource(R.drawable.iconsoir_start_session),
        stringResource(R.string.no_recording),
        stringResource(R.string.no_video_or_image_is_saved_using_this_app))
}

@Composable
fun InfoItem(
    painter: Painter, title: String, description: String
) {
    // The row width left after unweighted children is split 1 to 8 by the column weights. On a 360
    // dp wide row, the icon column gets 40 dp and the text column gets 320 dp.
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Icon(
                painter = painter,
                contentDescription = painter.toString(),
                modifier = Modifier.size(IconSize.item),
                tint = AppColors.Accent
            )

        }


        Column(modifier = Modifier.weight(8f)) {
            // Moves the title down by spacingItemTop, while the icon stays at the top of its own
            // column.
            Spacer(modifier = Modifier.height(spacingItemTop))
            Text(
                title, Modifier, color = AppColors.Light, style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(spacingTextGap))
            // End padding keeps a long, wrapping description from running up to the row's right
            // edge.
            Text(
                description,
                modifier = Modifier.padding(end = spacingEdge),
                color = AppColors.Muted,
                style = MaterialTheme.typography.bodyLarge
            )
        }

    }
}
