/*
 * Supplies the Material filled lens vector as the icon of the camera controls.
 */
package camera.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lens
import androidx.compose.ui.graphics.vector.ImageVector

/** Vector icons the camera controls draw. */
internal object CameraIcons {
    fun lensIcon(): ImageVector = Icons.Filled.Lens
}
