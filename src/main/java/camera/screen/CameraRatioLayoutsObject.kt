/*
 * Forwards to the package's ScreenLayout and TwoRowLayout under the parameter names the callers
 * use.
 */
package camera.screen

import androidx.compose.runtime.Composable
import com.jalvivio.belrara.constants.CameraRatioMode

/** The ratio layouts as the share screen (Kotlin) and WidgetPanel (Java) name them. */
object CameraRatioLayouts {
    /** Header, body and footer as in the camera screen: the top part sits in the ratio-sized header. */
    @Composable
    fun ScreenLayout(
        mode: CameraRatioMode,
        topContent: @Composable () -> Unit,
        bottomContent: @Composable () -> Unit,
        profile: @Composable () -> Unit,
    ) = camera.screen.ScreenLayout(cameraRatioMode = mode, header = topContent, body = bottomContent, footer = profile)

    /**
     * JvmStatic lets Java code call TwoRowLayout on the class directly, without going through its
     * INSTANCE field.
     */
    @JvmStatic
    @Composable
    fun TwoRowLayout(row1: @Composable () -> Unit, row2: @Composable () -> Unit) =
        camera.screen.TwoRowLayout(row1, row2)
}
