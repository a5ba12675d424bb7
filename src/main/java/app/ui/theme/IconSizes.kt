/*
 * Four role-named icon sizes in dp that screens read directly.
 */
package app.ui.theme

import androidx.compose.ui.unit.dp

/** Icon sizes by role. */
object IconSizes {
    val standard = 24.dp
    val small = 16.dp
    val overlayIcon = 32.dp
    val notifyBoxIcon = 40.dp
}
