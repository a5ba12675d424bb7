/*
 * Shows undo and redo buttons for a drawing context and keeps their enabled look in step with the
 * context's state manager. Two remembered states are seeded from hasFlings and hasPointers. A
 * remembered listener added to the manager rewrites both states whenever the manager notifies its
 * listeners. A DisposableEffect removes that listener when the bar leaves composition or its keys
 * change. Clicks run UndoAction or RedoAction, which change the history and trigger that
 * notification, and ToolbarButton turns the enabled and dimmed flags into alpha, tint and the
 * disabled flag.
 */
package app.drawing3

import animation.CAnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.drawing4.TnDrawContext
import app.state.StateHolder
import app.ui.button.IconButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing

@Composable
fun UndoRedoBar(
    faded: Boolean = false,
    dimmed: Boolean, tnDrawViewContext: TnDrawContext
) {
    // Remembered without keys, the tint is fixed by the faded value at first composition; a later
    // change to faded does not update it.
    val iconTint = remember {
        if (faded) {
            AppColors.iconTint.copy(alpha = 0.4f)
        } else {
            AppColors.iconTint
        }
    }

    // neverEqualPolicy counts every write from the listener as a change, even an unchanged
    // boolean, and keying on the context reseeds the state for a new context.
    val undoEnabled = remember(tnDrawViewContext) {
        mutableStateOf(tnDrawViewContext.stateManager.hasFlings, neverEqualPolicy())
    }
    val redoEnabled = remember(tnDrawViewContext) {
        mutableStateOf(tnDrawViewContext.stateManager.hasPointers, neverEqualPolicy())
    }

    // Keeps the button states in sync with the drawing history
    remember(undoEnabled, redoEnabled) {
        { state: StateHolder ->
            undoEnabled.value = state.hasFlings
            // This runs each time the manager calls its listeners, and it copies both flags from
            // the StateHolder it is given.
            redoEnabled.value = state.hasPointers
        }
    }.let {
        // This add runs on every recomposition, not once; the remembered lambda is the same
        // instance each time, and the effect below removes it when the bar leaves composition.
        tnDrawViewContext.stateManager.listeners.add(it)
        // Keyed on the context and the listener, so a change to either disposes the old effect and
        // removes the old listener from that context's manager.
        DisposableEffect(tnDrawViewContext, it) {
            onDispose { tnDrawViewContext.stateManager.listeners.remove(it) }
        }
    }

    CAnimatedVisibility {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing20),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A new UndoAction is built on each recomposition, but it holds only the context, so
            // every instance behaves the same way.
            ToolbarButton(
                icon = Icons.AutoMirrored.Filled.Undo,
                iconTint = iconTint,
                dimmed = dimmed,
                enabled = undoEnabled.value,
                clickHandler = UndoAction(tnDrawViewContext)
            )
            ToolbarButton(
                icon = Icons.AutoMirrored.Filled.Redo,
                iconTint = iconTint,
                dimmed = dimmed,
                enabled = redoEnabled.value,
                clickHandler = RedoAction(tnDrawViewContext)
            )
        }
    }
}

@Composable
fun ToolbarButton(
    icon: ImageVector,
    iconTint: Color,
    dimmed: Boolean,
    enabled: Boolean,
    clickHandler: () -> Unit
) {
    // Dimming lowers the whole button to half opacity, whatever the value of enabled.
    val iconAlpha = if (dimmed) {
        0.5f
    } else {
        1.0f
    }

    // The accent tint needs both flags to agree; for example, enabled true with dimmed true still
    // gives collageDisabled, shown at 0.5 alpha.
    val tint = if (enabled && !dimmed) {
        AppColors.accent
    } else {
        AppColors.collageDisabled
    }

    // disabled follows dimmed alone, so a button that is not enabled but not dimmed stays
    // clickable, and its action's own check then makes the click do nothing.
    IconButton(
        modifier = Modifier.padding(horizontal = 5.dp).alpha(iconAlpha),
        onClick = clickHandler,
        imageVector = icon,
        iconTint = tint,
        disabled = dimmed
    )
}
