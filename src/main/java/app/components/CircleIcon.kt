package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.runtime.Composable

/**
 * Circular badge of a circle (a group of friends), drawn by AddIcon with the group icon.
 */
@Composable
fun CircleIcon(size: Int = 38) = AddIcon(size, Icons.Filled.Groups, "Circle")
