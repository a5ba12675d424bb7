/*
 * Builds a primary action button by passing an icon-and-label row to ButtonRoundShape on the
 * AppColors.primary background. Disabled and throttle settings are left at ButtonRoundShape's
 * defaults, so clicks are always enabled and throttled.
 */
@file:JvmName("PrimaryButtonKt")

package app.ui.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/**
 * Primary action button with "Link" icon and text.
 */
@Composable
fun primaryButton(onClick: () -> Unit, buttonText: String) {
    // Shape and content padding also fall back to ButtonRoundShape's defaults,
    // IconTints.buttonShape and zero padding, so the inner Row's horizontal padding is the only
    // inset around the content.
    ButtonRoundShape(
        onClick = onClick,
        content = {
            val linkIcon = Icons.Rounded.Link
            Row(
                modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(horizontal = Spacing.spacing10)
            ) {

                Icon(
                    imageVector = linkIcon,
                    contentDescription = "Link",
                    tint = AppColors.border,
                    modifier = Modifier
                        .padding(end = Spacing.spacing10)
                )


                // Label and icon share AppColors.border, keeping them one color against the
                // primary container.
                Text(
                    text = buttonText,
                    style = MaterialTheme.typography.bodyLarge
                        .copy(color = AppColors.border)
                )
            }
        },
        backgroundColor = AppColors.primary,
    )
}
