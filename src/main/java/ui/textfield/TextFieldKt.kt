/*
 * Compose text-field wrappers that resolve optional string resources, where -1 means none. They
 * show a bold label above a TextFieldWithPlaceholder and an optional secondary hint line, and they
 * wire the keyboard's Done action to move focus down and then clear it. TextField places the hint
 * below the input, while OutlinedTextField places it between label and input and renders the typed
 * text in bold bodyLarge. StyledText draws the labels and SupportingText draws the hints for both.
 */
package ui.textfield

import androidx.compose.ui.text.font.FontWeight
import androidx.annotation.StringRes
import app.components.TextFieldWithPlaceholder
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign

@Composable
 fun TextField(
    editText: String,
    maxLine: Int = 1,
    @StringRes labelRes: Int = -1,
    @StringRes placeHolder: Int = -1,
    onValueChange: (String) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // Only values above -1 are looked up, so the default -1 yields an empty label without calling
    // stringResource.
    val label = if (labelRes > -1) stringResource(labelRes) else ""
    val placeHolderText = if (placeHolder > -1) stringResource(placeHolder) else ""
    // On "done", move focus down and then clear it
    val keyboardOption = KeyboardActions(onDone = {
        focusManager.moveFocus(FocusDirection.Down)
        focusManager.clearFocus(false)
    })
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10)
    ) {
        // A blank label draws no header, but the same label text is still handed to the field
        // below as its placeholder.
        if (label.isNotBlank()) {
            StyledText(
                text = label,
            )
        }
        // The field's placeholder is the label text; placeHolderText is shown only as the
        // supporting line after the field.
        TextFieldWithPlaceholder(
            modifier = Modifier.padding(0.dp),
            value = editText,
            placeholder = label,
            onValueChange = onValueChange,
            imeAction = ImeAction.Done,
            keyboardActions = keyboardOption,
            maxLines = maxLine
        )

        // In this variant the supporting hint sits below the input.
        if (placeHolderText.isNotBlank()) {
            SupportingText(
                    text = placeHolderText,
            )
        }
    }
}

/**
 * Secondary hint text: the theme's bodyMedium style recoloured with AppColors.textSecondary,
 * aligned left unless told otherwise.
 */
@Composable
fun SupportingText(text: String, textAlign: TextAlign = TextAlign.Left) {
    val typography = MaterialTheme.typography.bodyMedium
    Text(
        text = text,
        style = typography.copy(
            color = AppColors.textSecondary,
        ),
        textAlign = textAlign
    )
}

@Composable
fun OutlinedTextField(
    editText: String,
    maxLine: Int = 1,
    @StringRes labelRes: Int = -1,
    @StringRes placeHolder: Int = -1,
    onValueChange: (String) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // Same -1 rule as TextField: the default resource ids produce empty strings, which the blank
    // checks below then skip.
    val label = if (labelRes > -1) stringResource(labelRes) else ""
    val placeHolderText = if (placeHolder > -1) stringResource(placeHolder) else ""
    // On "done", move focus down and then clear it
    val keyboardOption = KeyboardActions(onDone = {
        focusManager.moveFocus(FocusDirection.Down)
        focusManager.clearFocus(false)
    })
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10)
    ) {
        if (label.isNotBlank()) {
            StyledText(
                text = label,
            )
        }
        // Unlike TextField, the hint comes before the input, so the order is label, hint, field.
        if (placeHolderText.isNotBlank()) {
            SupportingText(
                text = placeHolderText,
                textAlign = TextAlign.Left
            )
        }
        // Typed text uses bold bodyLarge; minLines 1 together with maxLine lets a multi-line field
        // grow from one line up to maxLine.
        TextFieldWithPlaceholder(
            modifier = Modifier.padding(0.dp),
            value = editText,
            placeholder = label,
            onValueChange = onValueChange,
            imeAction = ImeAction.Done,
            keyboardActions = keyboardOption,
            maxLines = maxLine,
            textStyle = MaterialTheme.typography.bodyLarge
                .copy(fontWeight = FontWeight.Bold),
            minLines = 1
        )
    }
}

/**
 * Bold label text: whatever style is passed in has its weight forced to Bold, so callers can
 * change size or colour but not weight.
 */
@Composable
fun StyledText(
    text: String,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
    textAlign: TextAlign = TextAlign.Left
) {
    val displayStyle = style.copy(
        fontWeight = FontWeight.Bold
    )
    // fillMaxWidth makes textAlign apply across the full column width rather than only the text's
    // own width.
    Text(
        text = text,
        style = displayStyle,
        modifier = Modifier.fillMaxWidth(),
        textAlign = textAlign
    )
}
