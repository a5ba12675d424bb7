package app.helpers

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Saves [bitmap] to the photo album as [fileName] (see ImageSaveKt); true when it was saved. */
suspend fun saveBitmapToAlbum(context: Context, bitmap: Bitmap, fileName: String): Boolean =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        ImageSaveKt.saveBitmapToAlbum(context, bitmap, fileName, continuation)
    }
