/*
 * Coroutine body that writes a Bitmap as a JPEG into the shared image collection through
 * MediaStore and reports the outcome as a Boolean. It inserts a row named after fileName, opens an
 * output stream on the returned Uri and compresses the bitmap into it. Any exception becomes false
 * after its stack trace is passed to ConcatCheckKt.concatChecked. create makes a fresh instance
 * with the same context, name and bitmap for each run.
 */
package app.helpers;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

import unnamed.ConcatCheckKt;

@DebugMetadata(c = "com.example.picapp.helpers.ImageHelper$Companion$saveBitmapToAlbum$2", f = "ImageHelper.kt", l = {}, m = "invokeSuspend")
public final class SaveBitmapToAlbumLambda extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Bitmap bitmap;
        public final Context context;
        public final String fileName;

        public SaveBitmapToAlbumLambda(Context context, String str, Bitmap bitmap, Continuation<? super SaveBitmapToAlbumLambda> continuation) {
            super(2, (Continuation) continuation);
            this.context = context;
            this.fileName = str;
            this.bitmap = bitmap;
        }

        @Override
        @NotNull
        public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
            // The scope value is not used; only the completion continuation is passed to the new
            // instance.
            return (Continuation<Unit>) (Continuation) new SaveBitmapToAlbumLambda(this.context, this.fileName, this.bitmap, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object coroutineScope, Object continuation) {
            // invoke always runs on a fresh instance from create, so this instance's captured
            // fields are reused, but its coroutine state is not.
            return ((SaveBitmapToAlbumLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(@NotNull Object obj) {
            // Rethrows if the coroutine resumed with a failure, before any MediaStore work begins.
            ResultKt.throwOnFailure(obj);
            try {
                ContentResolver contentResolver = this.context.getContentResolver();
                // API 29 and later address the primary external volume by its name; older releases
                // use the legacy EXTERNAL_CONTENT_URI.
                Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentValues contentValues = new ContentValues();
                // Only the display name and MIME type are set, so the file name is passed through
                // as given.
                contentValues.put("_display_name", this.fileName);
                contentValues.put("mime_type", "image/jpeg");
                Uri insert = contentResolver.insert(contentUri, contentValues);
                // If insert returns null, no stream is opened and nothing is written.
                if (insert != null) {
                    Bitmap bitmap = this.bitmap;
                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                    if (openOutputStream != null) {
                        // Quality 100 is the top of the 0 to 100 JPEG scale; flush and close then
                        // hand the written bytes to the provider.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                        openOutputStream.flush();
                        openOutputStream.close();
                    }
                }
                // true is returned whenever no exception was thrown, including when the insert or
                // the stream came back null.
                return true;
            } catch (Exception e) {
                // Failures from the resolver, the stream or compress all land here; the stack
                // trace text goes to concatChecked with the other literal strings, and false is
                // returned to the caller.
                ConcatCheckKt.concatChecked("saveImageUrlToAlbum ", ExceptionsKt.stackTraceToString(e), "ImageHelper", "tag", "msg");
                return false;
            }
        }
    }
