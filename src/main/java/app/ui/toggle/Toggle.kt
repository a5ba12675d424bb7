/*
 * Only composition drives this toggle. The effect is keyed on isChecked, so it runs on first
 * composition and again after each change, calling back with the current value.
 */
package app.ui.toggle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * A toggle that the screen switches rather than the user: it draws nothing, and each time
 * [isChecked] changes, [onCheckedChange] hears the new state.
 */
@Composable
fun Toggle(isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    LaunchedEffect(isChecked) { onCheckedChange(isChecked) }
}
