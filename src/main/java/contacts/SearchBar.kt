package contacts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Icon
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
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

    @OptIn(InternalComposeApi::class)
    fun SearchField(
        text: String,
        onChange: (String) -> Unit,
        onSearch: () -> Unit,
        onClear: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        val restartComposer = composer.startRestartGroup(-2097836081)
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changed(text)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onChange)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onSearch)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(onClear)) 2048 else 1024)
        }
        // 0x16db covers all four slots; 1170 (2 + 16 + 128 + 1024) means every parameter is
        // unchanged.
        if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The focus manager is read from LocalFocusManager; the search action moves and clears
            // focus with it.
            val c = restartComposer.consume(LocalFocusManager) as FocusManager
            val placeholder = stringResource(R.string.contact_search_hint)
            // On the keyboard's search action: move focus away, clear it and run the search
            val keyboardActions = KeyboardActions(onSearch = {
                // On empty text the action does nothing, so no search runs with an empty query.
                if (text.length != 0) {
                    val jVar = c
                    jVar.moveFocus(FocusDirection.Down)
                    jVar.clearFocus(false)
                    onSearch()
                }
            })
            // A fixed key keeps the same trailing-icon lambda across recompositions.
            val trailingIcon = composableLambda(restartComposer, 1148446814, true, { trailingComposer: Composer, flags: Int ->
                if ((flags and 0xb) == 2 && trailingComposer.skipping) {
                    trailingComposer.skipToGroupEnd()
                } else {
                    ClearButton(0, 0, trailingComposer, onClear)
                }
            })
            TextFieldWithPlaceholder(
                null, text, placeholder, SearchFieldSingletons.leadingIcon, trailingIcon, onChange, 3, 0,
                keyboardActions, false, null, null, null, 0, 0L, restartComposer,
                ((dirty shl 3) and 0x70) or 0x186c00 or ((dirty shl 12) and 0x70000), 0, 32385
            )
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { scopeComposer: Composer, _: Int ->
                SearchField(text, onChange, onSearch, onClear, scopeComposer, ChangedFlags.updateChangedFlags(changed or 1))
            }
        }
    }

    fun ClearButton(changed: Int, defaults: Int, composer: Composer, onClear: () -> Unit) {
        val restartComposer = composer.startRestartGroup(1771032536)
        // Bit 0 of defaults set means no onClear was supplied. The slot is then marked as static
        // (6) and the click later becomes a no-op.
        val clearDefaulted = defaults and 1
        val dirty: Int
        var onClick: () -> Unit
        if (clearDefaulted != 0) {
            dirty = changed or 6
            onClick = onClear
        } else if ((changed and 0xe) == 0) {
            onClick = onClear
            dirty = (if (restartComposer.changedInstance(onClear)) 4 else 2) or changed
        } else {
            onClick = onClear
            dirty = changed
        }
        // With one parameter, 0xb masks its change bits; 2 means unchanged.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (clearDefaulted != 0) {
                onClick = NoOpUnitAction2
            }
            // Builds the Rounded.Cancel vector once and caches it.
            var icon = cancelIconCache
            if (icon == null) {
                val builder = ImageVector.Builder("Rounded.Cancel", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
                val fill = SolidColor(Color.Black)
                // The circle is drawn as two arcs centred at (12, 12) with radius 10, and the
                // cross is cut inside it.
                val path = PathBuilder().moveTo(12.0f, 2.0f)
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
            Icon(
                icon,
                "Cancel",
                Modifier.size(IconResources.iconSize).clickable(
                    onClick = onClick
                ),
                tint
            )
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The replay keeps the original changed and defaults values, so it resolves the click
            // the same way again.
            scope.updateScope(ClearButtonRecomposer(onClick, changed, defaults))
        }
    }
}
