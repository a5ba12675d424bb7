/*
 * Draws a QR share card. QRCodeWithAvatar derives every size from the current screen dimensions
 * and places QRCodeCard in a box. It also overlaps a circular avatar on the card's top edge.
 * QRCodeCard sizes the QR image to 80% of its own height and pins the uppercased display name to
 * the bottom edge. QRCodeWithLogo draws the cropped QR bitmap with a bordered app logo centred
 * over it. All numeric sizes passed between these functions are treated as dp.
 */
package app.qrcode

import com.jalvivio.belrara.R

import app.ui.theme.AppColors
import app.ui.theme.IconTints
import app.ui.theme.Spacing
import app.util.taggedLog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.components.AvatarImage
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale

@Composable
fun QRCodeCard(
    imageBitmap: Bitmap,
    qrWidth: Int,
    qrHeight: Int,
    displayName: String,
) {
    // Used as dp both for the QR image and for the width of the name text; for example, qrHeight
    // 296 gives 236.8.
    val sizeInPx = qrHeight * 0.80

    // Clipping comes before the background so the fill follows IconTints.cardShape. Bottom-centre
    // alignment stacks the QR and the name up from the bottom edge.
    Box(
        modifier = Modifier
            .padding(start = Spacing.spacing32, end = Spacing.spacing32)
            .clip(IconTints.cardShape)
            .background(AppColors.cardBackground, RectangleShape)
            .width(qrWidth.dp)
            .height(qrHeight.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The QR code with the app logo on top of it
        QRCodeWithLogo(
            bitmap = imageBitmap,
            size = sizeInPx,
            modifier = Modifier.padding(bottom = Spacing.spacing32)
        )

        // Display name along the bottom edge of the card
        Text(
            text = displayName.uppercase(Locale.ROOT),
            modifier = Modifier
                .width(sizeInPx.dp)
                .background(AppColors.cardBackground, RectangleShape)
                .align(Alignment.BottomCenter)
                .padding(start = Spacing.spacing32, end = Spacing.spacing32)
                .padding(bottom = Spacing.spacing32),
            color = AppColors.textPrimary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

@Composable
fun QRCodeWithAvatar(
    bitmap: Bitmap,
    displayName: String,
    avatarUrl: String?,
) {
    taggedLog("QRCodeImageWithAvatar")

    // Reading LocalConfiguration makes this composable recompose when the screen configuration
    // changes, such as on rotation.
    val configuration = LocalConfiguration.current
    val heightFactor = 0.53
    val widthFactor = 0.8
    val avatarWidthFactor = 0.25
    val LOGO_RING_HEIGHT_FACTOR = 0.7

    // Take a 400 by 800 dp screen as an example. That gives width 320 and height 424, a usable
    // height of 296.8 (passed on as 296) and an avatar diameter of 80.
    val width = configuration.screenWidthDp * widthFactor
    val height = configuration.screenHeightDp * heightFactor

    val usableWidth = (1 * width)
    val usableHeight = (height * LOGO_RING_HEIGHT_FACTOR)
    // avatar size
    val compWidth = (usableWidth * avatarWidthFactor)
    // The avatar is square, so its height equals its width.
    val compHeight = compWidth
    // QR code composable
    Box(
        modifier = Modifier
            .width(width.dp)
            .height(height.dp)
            .padding(top = 30.dp, bottom = Spacing.spacing32)
            .padding(top = (compHeight / 2).toFloat().dp),
        contentAlignment = Alignment.TopStart
    ) {


        // The outer box adds top padding of half the avatar diameter (40 dp in the example). The
        // avatar is offset upward by the same amount, so it straddles the card's top edge.
        QRCodeCard(
            bitmap,
            usableWidth.toInt(),
            usableHeight.toInt(),
            displayName
        )
        // QR code avatar
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(compWidth.dp)
                .offset(y = -(compHeight / 2).toFloat().dp)
                .clip(CircleShape)
                .background(AppColors.cardBackground, RectangleShape),
            contentAlignment = Alignment.Center
        ) {

            // The image is 10 dp smaller than its circle, which leaves a 5 dp ring of card
            // background. A null avatarUrl becomes an empty string, and displayName is passed as
            // the userId.
            AvatarImage(name = avatarUrl ?: "", userId = displayName, size = (compWidth - 10).toInt())
        }

    }

}


@Composable
fun QRCodeWithLogo(
    bitmap: Bitmap,
    size: Double,
    modifier: Modifier
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {


        // The bitmap is converted on every recomposition, then cropped to a size-by-size square
        // clipped to the card shape.
        val imgBitmap = bitmap.asImageBitmap()
        Image(
            bitmap = imgBitmap,
            contentDescription = "QRImageBox",
            modifier = Modifier
                .clip(IconTints.cardShape)
                .size(size.dp),
            contentScale = ContentScale.Crop
        )

        // Logo in center
        Box(
            modifier = Modifier
                .border(5.dp, AppColors.cardBackground, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The 5 dp padding inside the 32 dp circle leaves a 22 dp logo. The enclosing 5 dp
            // border in the card colour separates it from the QR pattern beneath.
            Image(
                painter = painterResource(R.drawable.ic_app_logo),
                contentDescription = "ic_app_logo",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(32.dp)
                    .padding(5.dp)
            )

        }
    }

}
