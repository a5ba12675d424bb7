/*
 * Builds the app's Compose buttons: SizedButton turns a size tag and state flags into a
 * ButtonConfig and a background colour, then gives ButtonRoundShape a guarded click lambda and a
 * ButtonLayout as its content. ButtonLayout draws either a spinner, or a one-line label with an
 * optional content slot before or after it, inside a padded row. TextButton, and TextAction which
 * forwards to it, draw clickable text through clickableNoRipple. ButtonConfig carries padding,
 * height and text style from SizedButton to ButtonLayout.
 */
package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import app.ui.theme.AppColors
import app.ui.theme.ChallengeTheme
import app.ui.theme.DefaultSpacing
import app.ui.theme.IconTints
import app.ui.theme.clickableNoRipple

object AppButton {
    @Composable
    fun SizedButton(
        text: String,
        content: @Composable () -> Unit = { Box {} },
        iconEnd: Boolean = false,
        onClick: () -> Unit,
        tag: String = "SmallSize",
        color: Color = AppColors.buttonBackground,
        isOutlined: Boolean = false,
        isDisabled: Boolean = false,
        isRounded: Boolean = false,
    ) {
        // The defaults give the small size: 14 is used as horizontal padding in dp, with a 32 dp
        // height and bodyMedium text.
        val typography = ChallengeTheme.typography
        var baseFontSize = 14f
        var btnHeight = 32f
        var buttonTextSize = typography.bodyMedium

        // Only the exact string NormalSize changes the size, giving 20 dp padding, 42 dp height
        // and bodyLarge; any other tag, including a misspelt one, keeps the small defaults.
        if (tag == "NormalSize") {
            baseFontSize = 20f
            btnHeight = 42f
            buttonTextSize = typography.bodyLarge
        }

        // The style is fixed to SemiBold here, and its colour is added below by reassigning the
        // var field with a copy.
        val config = ButtonConfig(
            hPadding = baseFontSize.dp,
            btnHeight = btnHeight.dp,
            buttonTextSize = buttonTextSize.copy(fontWeight = FontWeight.SemiBold)
        )

        var backgroundColor: Color
        // Outlined buttons ignore the color argument and use the secondary background with
        // onSecondary text; other buttons use color with buttonContent text at 0.8 alpha.
        if (isOutlined) {
            backgroundColor = AppColors.secondary
            config.buttonTextSize = config.buttonTextSize.copy(color = AppColors.onSecondary)
        } else {
            config.buttonTextSize = config.buttonTextSize.copy(color = AppColors.buttonContent.copy(alpha = 0.8f))
            backgroundColor = color
        }
        // This check comes last, so the light grey background overrides both the outlined colour
        // and the color argument.
        if (isDisabled) {
            backgroundColor = Color.LightGray
        }

        val modifier = Modifier.height(btnHeight.dp)
        // Clicks are ignored while the button shows its loading indicator.
        val clickAction: () -> Unit = remember(onClick, isDisabled) {
            {
                if (!isDisabled) {
                    onClick()
                }
            }
        }
        // isDisabled is also passed as isLoading, so a disabled button shows the spinner in place
        // of its label and icon.
        ButtonRoundShape(
            modifier = modifier,
            onClick = clickAction,
            content = {
                ButtonLayout(
                    text = text,
                    content = content,
                    iconEnd = iconEnd,
                    buttonConfig = config, isLoading = isDisabled
                )
            },
            backgroundColor = backgroundColor,
            shape = if (isRounded) IconTints.roundShape else IconTints.roundedShape,
        )
    }


    @Composable
    fun ButtonLayout(
        text: String,
        content: @Composable () -> Unit = {
            Box {

            }
        },
        iconEnd: Boolean = false,
        buttonConfig: ButtonConfig,
        isLoading: Boolean,
    ) {
        // The horizontal inset comes from the config, so the size tag changes it; children are
        // spaced by DefaultSpacing and centred vertically.
        Row(
            modifier = Modifier
                .padding(horizontal = buttonConfig.hPadding),
            horizontalArrangement = Arrangement.spacedBy(DefaultSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isLoading) {
                // When loading, this 16 dp spinner replaces both the label and the content slot.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(16.dp),
                    color = AppColors.primary,
                    strokeWidth = 2.dp
                )
            } else {

                // The icon goes before the text unless iconEnd is set.
                if (!iconEnd) {
                    content()
                }

                // maxLines of 1 with a 1em line height keeps the label to a single line one font
                // size tall.
                Text(
                    text = text,
                    modifier = Modifier.wrapContentWidth(),
                    lineHeight = 1.em,
                    maxLines = 1,
                    style = buttonConfig.buttonTextSize,
                )

                if (iconEnd) {
                    content()
                }
            }
        }
    }

    /** The text button under the name the profile filter picker uses. */
    @Composable
    fun TextAction(text: String, onClick: () -> Unit) = TextButton(text = text, onClick = onClick)

    @Composable
    fun TextButton(text: String, fontWeight: FontWeight = FontWeight.SemiBold, onClick: () -> Unit) {
        // The weight defaults to SemiBold but can be overridden; the colour is always secondary,
        // whatever the style.
        val textStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = fontWeight)
        Text(
            text, style = textStyle, color = AppColors.secondary, modifier = Modifier
                .clickableNoRipple(onClick)
        )
    }

    /**
     * buttonTextSize is a var so that SizedButton can set the text colour after building the
     * config.
     */
    data class ButtonConfig(
        val hPadding: Dp,
        val btnHeight: Dp,
        var buttonTextSize: TextStyle,
    )


}
