/*
 * Coroutine body that turns the image at a Uri's path into an avatar upload for a
 * MyProfileEditViewModel. It first sets the avatar loading flag to true, decodes the file at the
 * Uri's path and resizes the result. A bitmap that survives both steps is passed to
 * uploadAvatarBitmap. Otherwise the flag is set back to false. Loading is always switched on
 * first, so every exit from this body either hands off to the upload or clears the flag again.
 */
package app.profile.viewmodel;

import android.net.Uri;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import app.util.BitmapUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

import util.exec.ExecutorHolder;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_profile.viewmodel.MyProfileEditViewModel$uploadAvatar$1", f = "MyProfileEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadAvatarCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final MyProfileEditViewModel this$0;

    public UploadAvatarCoroutine3(MyProfileEditViewModel myProfileEditViewModel, Uri uri, Continuation<? super UploadAvatarCoroutine3> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = myProfileEditViewModel;
        this.$uri = uri;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        Object uploadAvatarCoroutine3 = new UploadAvatarCoroutine3(this.this$0, this.$uri, (Continuation) continuation);
        return (Continuation<Unit>) uploadAvatarCoroutine3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadAvatarCoroutine3) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ExecutorHolder.validate(obj, "MyProfileEditViewModel", "tag", "Uploading", "msg");
        // Loading is set to true before any decoding starts, and back to false if there is nothing to upload.
        this.this$0.setAvatarLoading(true);
        // getPath returns null for Uris without a path part. In that case nothing is decoded and
        // the flag is reset below.
        String path = this.$uri.getPath();
        Bitmap resizeBitmap = null;
        Bitmap loadBitmapFromPath = path != null ? BitmapUtils.getBitmapFromPath(path) : null;
        MyProfileEditViewModel myProfileEditViewModel = this.this$0;
        if (loadBitmapFromPath != null) {
            // The numbers 300, 50 and 1.0f are passed straight to BitmapUtils.getResizedBitmap. A
            // null decode result skips this call and leaves resizeBitmap null.
            resizeBitmap = BitmapUtils.getResizedBitmap(loadBitmapFromPath, 300, 50, 1.0f);
        }
        // Three cases lead to the else branch: a null path, a failed decode, or a null resize
        // result.
        if (resizeBitmap != null) {
            Bitmap bitmap = resizeBitmap;
            // This branch leaves the loading flag set to true; only the else branch clears it.
            myProfileEditViewModel.uploadAvatarBitmap(bitmap);
        } else {
            myProfileEditViewModel.setAvatarLoading(false);
        }
        return Unit.INSTANCE;
    }
}
