/*
 * Draws circular user avatars in Compose. ProfileAvatar picks a spinner, a loaded photo, or a
 * coloured circle with a letter or emoji, and wraps each in AvatarContainer's clipped, optionally
 * bordered box. InitialsText hashes its text into a hue and picks black or white lettering by
 * brightness. PhotoPickerButton lays an add-photo badge over a large avatar, and AvatarImage
 * passes its arguments straight to ProfileAvatar.
 */
@file:JvmName("AvatarUi")

package app.components

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.colorpicker.HslColor
import app.helpers.StringUtils
import app.ui.theme.AppColors
import app.ui.theme.clickableWithRipple
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ProfileAvatar(photoUrl: String = "", displayName: String = "", size: Int = 38, showBorder: Boolean = false, showPicker: Boolean = false, showInitials: Boolean = true, isDark: Boolean = true
) {
    // Cases are tried in order, so the spinner wins over a photo and a photo wins over the name; a
    // blank or whitespace-only name falls through to the "U" placeholder.
    when
    {
        showPicker -> {
            AvatarContainer(size, { CircularProgressIndicator() }, showBorder)
        }

        photoUrl.isNotEmpty() -> {
            AvatarContainer(size, {
                PhotoImage(size, photoUrl, showBorder)
            }, showBorder)
        }

        displayName.trim().isNotEmpty() -> {
            val displayNameTrim = displayName.trim()
            // The flag-prefix split is tried before the first-emoji split, and each is called
            // twice. When neither Pair's first is true, customText stays null and the uppercased
            // first character is used.
            val customText = if (StringUtils.splitFlagPrefix(displayNameTrim).first) StringUtils.splitFlagPrefix(displayNameTrim).second
                else if (StringUtils.splitFirstEmoji(displayNameTrim).first) StringUtils.splitFirstEmoji(displayNameTrim).second
                else null

            AvatarContainer(size, {
                if (customText == null) {
                    // InitialsText's first parameter, named photoUrl, receives the trimmed name
                    // here. It seeds the background hue and is the text shown when showInitials is
                    // false.
                    InitialsText(displayNameTrim, displayNameTrim.first().toString().uppercase(), size, showBorder, showInitials, isDark)
                }
                else {
                    InitialsText(displayNameTrim, customText, size, showBorder, showInitials, isDark)
                }
            }, showBorder)
        }

        else -> {
            AvatarContainer(size, {
                // No photoUrl is passed, so the hue is hashed from the fallback "user" string.
                InitialsText(firstChar = "U", size = size, showBorder = showBorder, showInitials = showInitials, isDark = isDark)
            }, showBorder)
        }
    }
}

@Composable
fun StarBadge(size: Int = 38) {
    Box(modifier = Modifier.size(size.dp).clip(CircleShape).background(AppColors.black), contentAlignment = Alignment.Center
    ) {
        Text("⭐")
    }
}

@Composable
fun AvatarContainer(size: Int, content: @Composable () -> Unit, showBorder: Boolean
) {
    // The 2dp border is drawn on the outer circle. Children shrink themselves by 8 so they sit
    // inside the ring with a gap.
    Box(
        modifier = if (!showBorder) Modifier.clip(CircleShape).size(size.dp)
            else Modifier.clip(CircleShape).size(size.dp).border(2.dp, AppColors.defaultAvatar, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun PhotoPickerButton(photoUrl: String, displayName: String, showPicker: Boolean, onClick: () -> Unit
) {
    Box(modifier = Modifier.clickableWithRipple(onClick)) {
        // This is shown at 90 with no border, so the photo or initials fill the whole circle.
        ProfileAvatar(photoUrl, displayName, 90, showPicker = showPicker)

        // A 35dp white circle is pinned to the bottom-end corner and nudged 10dp left, partly
        // overlapping the avatar.
        Box(modifier = Modifier.align(Alignment.BottomEnd).offset((-10).dp, 0.dp).clip(CircleShape).background(AppColors.white).size(35.dp)) {
            Icon(imageVector = Icons.Outlined.AddPhotoAlternate, contentDescription = null, modifier = Modifier.align(Alignment.Center).size(19.dp), tint = AppColors.black)
        }
    }
}

@Composable
fun InitialsText(photoUrl: String = "", firstChar: String, size: Int, showBorder: Boolean, showInitials: Boolean = true, isDark: Boolean = true
) {
    val innerSize = if (showBorder) size - 8 else size

    val backgroundColor = if (isDark) {

        // (acc shl 5) - acc is acc*31 plus each character code, taken over at most five
        // characters. For example, "Ab" gives 65*31+98 = 2113, and 2113 % 360 = 313.
        val hue = photoUrl.take(5).ifEmpty { "user" }.fold(0) { acc, char -> (acc shl 5) - acc + char.code } % 360f

        HslColor(hue, 48f, 40f, 1f).toColor()
    }
    else {
        AppColors.defaultAvatar
    }

    val argb = backgroundColor.toArgb()
    val red = Color.red(argb)
    val green = Color.green(argb)
    val blue = Color.blue(argb)
    // Perceived brightness uses weights 0.299/0.587/0.114. Backgrounds brighter than half of 255
    // get black text, and darker ones get white.
    val textColor = if ((red * 299f + green * 587f + blue * 114f) / 1000f > 127.5f) AppColors.black else AppColors.white

    // Empty circle; the surrounding Box stacks the text on top of it
    Column(modifier = Modifier.clip(CircleShape).background(backgroundColor).size(innerSize.dp)) {
    }
    // The font size is a third of the outer size with integer division, so 38 gives 12sp. The text
    // is centred over the circle by the enclosing Box.
    Text(if (showInitials) firstChar else photoUrl, color = textColor, style = MaterialTheme.typography.titleMedium.copy(fontSize = (size / 3).sp))
}

@Composable
fun PhotoImage(size: Int, photoUrl: String, showBorder: Boolean
) {
    val imageSize = if (showBorder) size - 8 else size
    val context = LocalContext.current

    // allowHardware(false) makes Coil decode into software bitmaps, and crossfade(200) fades the
    // image in over 200 ms once it loads.
    val request = ImageRequest.Builder(context).allowHardware(false).data(photoUrl).crossfade(200).build()

    // The image shrinks by 8 when bordered to match InitialsText. ContentScale.Crop fills the
    // square before clipping it to a circle.
    AsyncImage(model = request, contentDescription = "HasPhotoURl", modifier = Modifier.size(imageSize.dp).clip(CircleShape), contentScale = ContentScale.Crop)
}

/** The avatar under the parameter names the QR code card uses: the photo URL and the name. */
@Composable
fun AvatarImage(name: String, userId: String, size: Int) = ProfileAvatar(photoUrl = name, displayName = userId, size = size)
