/*
 * Pairs a crop activity-result launcher with the options to launch it with.
 */
package app.components

import androidx.activity.compose.ManagedActivityResultLauncher
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView

class CropLauncherHolder(
    @JvmField
    val launcher: ManagedActivityResultLauncher<CropImageContractOptions, CropImageView.CropResult>,
    @JvmField
    val cropOptions: CropImageContractOptions
)
