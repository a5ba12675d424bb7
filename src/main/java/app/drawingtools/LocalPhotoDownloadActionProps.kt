/*
 * Pairs a bitmap request queue with a callback taking a Photo and a flag.
 */
package app.drawingtools

import app.imageloader.BitmapRequestQueue
import com.jalvivio.belrara.data.model.Photo

data class LocalPhotoDownloadActionProps(val captureController: BitmapRequestQueue,val onShowMoreActionsPhoto: (Photo, Boolean) -> Unit)
