/*
 * Builds a crop launcher for Compose that opens either the camera or the gallery, keeps the crop
 * at a fixed aspect ratio and writes the result to a new timestamped .jpg in the storage
 * directory. The options, the contract and a remembered activity-result launcher are packaged into
 * a CropLauncherHolder, and the caller launches its launcher with its cropOptions. Only a
 * successful crop that yields a non-null uriContent reaches onImageCaptured.
 */
package app.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import androidx.compose.runtime.remember
import app.helpers.FileManager

@Composable
fun rememberCropImageLauncher(
    onImageCaptured: (Uri) -> Unit,
    useCamera: Boolean,
    savedUri: Uri? = null,
): CropLauncherHolder {
    val context = LocalContext.current

    val cropImageOptions = CropImageOptions().apply {
        fixAspectRatio = true
        customOutputUri = FileManager.createTimestampedFile(FileManager.getStorageDirectory(context), ".jpg").toUri()
        // Exactly one image source is enabled, so the cropper goes straight to the camera or to
        // the gallery.
        if (useCamera) {
            imageSourceIncludeCamera = true
            imageSourceIncludeGallery = false
        } else {
            imageSourceIncludeCamera = false
            imageSourceIncludeGallery = true
        }
    }

    val cropImageOptionsBundle = CropImageContractOptions(
        uri = savedUri,
        cropImageOptions =  cropImageOptions
    )

    val cropImageView = CropImageContract()

    // Keyed on the callback, so the result lambda is rebuilt only when a different onImageCaptured
    // is passed. Failed crops and results without a URI are dropped silently.
    val onCropImageComplete = onImageCaptured.let { onImageCapturedUpdated ->
        remember(onImageCapturedUpdated) {
            { result: CropImageView.CropResult ->
                if (result.isSuccessful) {
                    result.uriContent?.let {
                        onImageCapturedUpdated(it)
                    }
                }
            }
        }
    }

    val cropImageLauncher = rememberLauncherForActivityResult(
        cropImageView, onCropImageComplete
    )

    return remember(cropImageLauncher, cropImageOptionsBundle) {
        CropLauncherHolder(
            launcher = cropImageLauncher,
            cropOptions = cropImageOptionsBundle
        )
    }
}
