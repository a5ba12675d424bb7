/*
 * Shows a one-row text field with horizontal padding, a person icon and a placeholder read from
 * string resources. The field's text and its colour come from the caller, and each edit is handed
 * back through onChange. The keyboard action moves focus to the next field below and then clears
 * focus.
 */
package app.textfield

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Row
import app.ui.theme.paddingHorizontal
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.jalvivio.belrara.R
import app.components.TextFieldWithPlaceholder
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/**
 * color defaults to AppColors.defaultText and only recolours the typed text.
 */
@Composable
fun TextInputField(
    text : String,
    color : Color = AppColors.defaultText,
    onChange: (String) -> Unit
) {
    // Read here, during composition, so the keyboard action can use it later, when it runs outside
    // composition.
    val focusManager = LocalFocusManager.current
    Row(
        modifier = Modifier.paddingHorizontal()
    ) {
        // The shown value comes from text and edits go straight to onChange, so the caller must
        // pass each change back in as text before it appears.
        TextFieldWithPlaceholder(
            value = text,
            placeholder = stringResource(R.string.addname),
            leadingIcon = { Icon(imageVector = Icons.Outlined.Person, contentDescription = null) },
            onValueChange = onChange,
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.moveFocus(FocusDirection.Down)
                focusManager.clearFocus(false)
            }),
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = color)
        )
    }
}
