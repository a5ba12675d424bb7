/*
 * Wraps OutlinedTextField in a themed, borderless field that fills the available width. It shows a
 * placeholder and passes the caller's text, icons, keyboard settings and line limits through. The
 * field is controlled, so it shows only the value it is given. Edits reach the caller through
 * onValueChange, and the caller must pass the new text back as value.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.theme.AppColors
import app.ui.theme.AppShapes

/**
 * The default onValueChange does nothing, so the text stays fixed until the caller updates value.
 * minLines must not be greater than maxLines, because the underlying text field rejects that.
 */
@Composable
fun TextFieldWithPlaceholder(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions(),
    enabled: Boolean = true,
    shape: RoundedCornerShape = AppShapes.textField,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    placeholderModifier: Modifier = Modifier,
    placeholderTextAlign: TextAlign = TextAlign.Left,
    backgroundColor: Color = AppColors.fieldBackground,
    maxLines: Int = 1,
    minLines: Int = 1,
) {
    // Both border colours are transparent, so the outline never shows in either focus state. The
    // container keeps backgroundColor whether or not the field has focus, and the text colour
    // stays the same too.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = AppColors.primaryText,
        unfocusedTextColor = AppColors.primaryText,
        focusedContainerColor = backgroundColor,
        unfocusedContainerColor = backgroundColor,
        cursorColor = AppColors.cursor,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent
    )
    // The field is single-line only when maxLines is 1, which is the default. Any larger maxLines
    // makes it multi-line, wrapping up to that many lines. fillMaxWidth is added after the
    // caller's modifier. The placeholder is always cut to one ellipsized line. It uses the same
    // textStyle in the secondary colour, so it matches the size of the typed text.
    OutlinedTextField(
        value = value, onValueChange = onValueChange,

        modifier = modifier
            .fillMaxWidth()
        , enabled = enabled,
        textStyle = textStyle,
        placeholder = {
            Text(
                text = placeholder, modifier = placeholderModifier.fillMaxWidth(),
                textAlign = placeholderTextAlign,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            style = textStyle.copy(color = AppColors.secondaryText)
            )
        },
        leadingIcon = leadingIcon, trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        minLines = minLines,
        shape = shape, colors = colors
    )
}
