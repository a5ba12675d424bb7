/*
 * Draws a search text field with a search icon on the left and a clear icon on the right, leaving
 * the text and every action to the caller. SearchField hands the current text, change callback and
 * keyboard actions to TextFieldWithPlaceholder and wraps ClearButton as the trailing icon.
 * ClearButton builds its cancel vector on first use and stores it in a private field so later
 * compositions reuse it.
 */
package contacts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

import app.components.TextFieldWithPlaceholder
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.R

object SearchBar {
    private var cancelIconCache: ImageVector? = null

    /**
     * The field keeps no text state: onChange must lead the caller to pass the new text back in,
     * or typed characters would not show.
     */
    @Composable
    fun SearchField(
        text: String,
        onChange: (String) -> Unit,
        onSearch: () -> Unit,
        onClear: () -> Unit,
    ) {
        // The focus manager is read from LocalFocusManager; the search action moves and clears
        // focus with it.
        val c = LocalFocusManager.current
        val placeholder = stringResource(R.string.contact_search_hint)
        // On the keyboard's search action: move focus away, clear it and run the search
        val keyboardActions = KeyboardActions(onSearch = {
            if (text.length != 0) {
                // Reached only when the text captured in this composition is non-empty; with an
                // empty field the search key leaves focus in place and onSearch is not called,
                // while with "abc" focus moves down, is cleared without forcing, and then onSearch
                // runs.
                val jVar = c
                jVar.moveFocus(FocusDirection.Down)
                jVar.clearFocus(false)
                onSearch()
            }
        })
        // Wrapped in a lambda because the text field takes the trailing icon as composable
        // content.
        val trailingIcon: @Composable () -> Unit = {
            ClearButton(onClear)
        }
        // ImeAction.Search makes the keyboard show a search action, which triggers the onSearch
        // handler in keyboardActions.
        TextFieldWithPlaceholder(
            value = text, placeholder = placeholder,
            leadingIcon = { IconSearchContentLambda.INSTANCE.invoke(currentComposer, 0) },
            trailingIcon = trailingIcon, onValueChange = onChange, imeAction = ImeAction.Search,
            keyboardActions = keyboardActions,
        )
    }

    /**
     * onClear defaults to a no-op, so tapping does nothing unless a handler is given.
     */
    @Composable
    fun ClearButton(onClear: () -> Unit = {}) {
        val onClick: () -> Unit = onClear
        // Builds the Rounded.Cancel vector once and caches it.
        var icon = cancelIconCache
        if (icon == null) {
            val builder = ImageVector.Builder("Rounded.Cancel", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
            val fill = SolidColor(Color.Black)
            // Path units sit in the 24 by 24 viewport and scale to IconResources.iconSize when
            // drawn.
            val path = PathBuilder().moveTo(12.0f, 2.0f)
            // The outer subpath goes from (12,2) to (2,12), the relative curves reach (12,22) and
            // (22,12), and the last reflective curve returns to (12,2).
            path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f)
            path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f)
            path.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f)
            path.close()
            path.moveTo(16.3f, 16.3f)
            path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
            path.lineTo(12.0f, 13.41f)
            path.lineTo(9.11f, 16.3f)
            path.curveToRelative(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f)
            path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
            path.lineTo(10.59f, 12.0f)
            path.lineTo(7.7f, 9.11f)
            path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f)
            path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            path.lineTo(12.0f, 10.59f)
            path.lineToRelative(2.89f, -2.89f)
            path.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
            path.lineTo(13.41f, 12.0f)
            path.lineToRelative(2.89f, 2.89f)
            path.curveToRelative(0.38f, 0.38f, 0.38f, 1.02f, 0.0f, 1.41f)
            path.close()
            builder.addPath(path.nodes, fill = fill)
            icon = builder.build()
            cancelIconCache = icon
        }
        val tint = AppColors.mutedContent
        // The whole icon, sized by IconResources.iconSize, is the tap target that calls onClear.
        Icon(
            icon,
            "Cancel",
            Modifier.size(IconResources.iconSize).clickable(
                onClick = onClick
            ),
            tint
        )
    }
}
