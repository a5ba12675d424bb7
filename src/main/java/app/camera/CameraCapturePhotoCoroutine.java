package app.camera;

import De.K_2;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine body that grabs the current preview frame and hands it to the capture callback.
 */
@me.e_2(c = "com.jalvivio.belrara.presentation.private_screens.tab_camera.utils.CameraManager$capturePhotoFromPreview$1", f = "CameraManager.kt", l = {}, m = "invokeSuspend")
public final class CameraCapturePhotoCoroutine extends me.j_2 implements Function2 {
    public final CameraManager owner;

    public CameraCapturePhotoCoroutine(CameraManager cameraManager, ke.a_2<? super CameraCapturePhotoCoroutine> continuation) {
        super(2, (ke.a_2) continuation);
        this.owner = cameraManager;
    }

    @Override
    @NotNull
    public final ke.a_2<Unit> create(Object obj, @NotNull ke.a_2<?> continuation) {
        // Each invoke builds a fresh instance bound to the same CameraManager, so no state carries
        // over between runs.
        return (ke.a_2<Unit>) (ke.a_2) new CameraCapturePhotoCoroutine(this.owner, (ke.a_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((CameraCapturePhotoCoroutine) (Object) create((K_2) obj, (ke.a_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        le.a_2 coroutineSingletons = le.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure stored in the incoming result before any work is done.
        ge.l_2.b(obj);
        CameraManager cameraManager = this.owner;
        // getBitmap can return null before the preview has drawn a frame; then no callback fires.
        Bitmap bitmap = cameraManager.previewView.getBitmap();
        if (bitmap != null) {
            cameraManager.onImageCaptured.invoke(bitmap);
        }
        return Unit.INSTANCE;
    }
}
