package components

import androidx.compose.runtime.Composable
import app.components.BackButton

/** The header's leading action; its only use leads back. */
@Composable
fun ActionButton(onClick: () -> Unit) = BackButton(onClick = onClick)
