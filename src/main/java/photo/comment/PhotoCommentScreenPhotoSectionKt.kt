/*
 * Renders the photo section shown above the comments. It logs its props, then lays out a
 * full-width centred column holding the photo detail body inside a content container. A centred
 * notice is added below it only when the photo is not sent to public. All data comes from the
 * single photo in the props.
 */
package photo.comment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.photo.detail.PhotoDetailBody
import app.photo.detail.PhotoDetailBodyUIProps
import app.ui.container.ContentContainer
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.isSendToPublic

@Composable
fun PhotoCommentScreenPhotoSection(uiProps: PhotoCommentScreenPhotoSectionUIProps) {

    // This is a plain call in the composable body, so it logs again on every recomposition of this
    // function, not just once per screen.
    taggedLog(
        "PhotoCommentScreenPhotoSection",
        mapOf("uIProps" to uiProps)
    )

    // The spacedBy gap of Spacing.spacing10 applies only between children, so it appears only when
    // the notice below is present; the bottom padding is applied before fillMaxWidth.
    Column(
        modifier = Modifier
            .padding(
                bottom = Spacing.spacing10
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ContentContainer {
            // The second argument is the literal section name, passed along with the current
            // photo.
            PhotoDetailBody(PhotoDetailBodyUIProps(uiProps.currentPhoto, "PhotoCommentScreenPhotoSection"))
        }

        // For a photo where isSendToPublic returns false, this shows the comment_for_self string;
        // public photos get no notice.
        if (!uiProps.currentPhoto.isSendToPublic()) {
            // The bottom padding and the horizontal padding are chained, so both add up as outer
            // space around the centred text.
            Text(
                text = stringResource(R.string.comment_for_self),
                modifier = Modifier
                    .padding(bottom = Spacing.spacing10)
                    .padding(horizontal = Spacing.spacing20),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = AppColors.textColor
                )
            )
        }
    }
}
