/*
 * Coroutine body that takes the current frame of the owner's preview view and hands it to the
 * owner's image callback. create builds a fresh instance bound to the same owner and the new
 * continuation. invoke calls create and then runs invokeSuspend with Unit, and invokeSuspend
 * finishes without ever suspending. The first argument of invoke must be a CoroutineScope, because
 * it is cast to one before create is called.
 */
package app.camera;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_camera.utils.CameraManager$capturePhotoFromPreview$1", f = "CameraManager.kt", l = {}, m = "invokeSuspend")
public final class CameraCapturePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraManager owner;

    public CameraCapturePhotoCoroutine(CameraManager cameraManager, Continuation<? super CameraCapturePhotoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = cameraManager;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CameraCapturePhotoCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CameraCapturePhotoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume with a failed Result rethrows its exception here, before the preview is read.
        ResultKt.throwOnFailure(obj);
        CameraManager cameraManager = this.owner;
        Bitmap bitmap = cameraManager.previewView.getBitmap();
        // A null bitmap skips the callback, so the owner's image callback only receives non-null
        // frames.
        if (bitmap != null) {
            cameraManager.getOnImageCaptured().invoke(bitmap);
        }
        return Unit.INSTANCE;
    }
}
