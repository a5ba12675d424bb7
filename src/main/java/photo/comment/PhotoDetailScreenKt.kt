/*
 * Builds a header row with a back button and, only when a photo is present, the photo's sender
 * header, which opens the target profile when tapped. JvmName fixes the JVM class name that holds
 * these top-level functions.
 */
@file:JvmName("PhotoDetailScreenKt")

package photo.comment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.photo.detail.showSenderHeader
import app.ui.button.ActionIconButton
import app.ui.theme.Spacing
import com.jalvivio.belrara.data.model.Photo

@Composable
fun PhotoDetailScreen(
    photo: Photo?,
    onBack: () -> Unit,
    onGotoTargetProfile: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The button calls onBack through a wrapping lambda, so the callback passed in is the one
        // that runs.
        ActionIconButton(
            { onBack() },
        )

        Spacer(modifier = Modifier.width(Spacing.spacing5))

        // With a null photo the row holds only the back button and the spacer.
        photo?.let {
            // Padding comes before clickable, so the end padding of Spacing.spacing10 lies outside
            // the tappable area.
            Row(
                modifier = Modifier
                    .padding(end = Spacing.spacing10)
                    .clickable(onClick = { onGotoTargetProfile() }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                showSenderHeader(it)
            }
        }
    }
}
