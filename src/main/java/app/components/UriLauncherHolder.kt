/*
 * Holds one media-picker launcher, whose result is a nullable Uri, as a single object.
 */
package app.components

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

class UriLauncherHolder (
    val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
)
