package app.helpers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class ImageSaveKt {
    /**
     * Runs the save on the Dispatchers.IO context and resumes the caller with the Boolean result.
     */
    public static Object saveBitmapToAlbum(@NotNull final Context context, @NotNull final Bitmap bitmap, @NotNull final String fileName, @NotNull final Continuation<? super Boolean> paramContinuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new SaveBitmapToAlbumLambda(context, fileName, bitmap, null), paramContinuation);
    }
}
