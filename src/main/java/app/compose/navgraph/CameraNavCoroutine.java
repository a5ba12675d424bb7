/*
 * Runs as a one-shot coroutine body. When enabled, it may mark declined entries on the WhatsUp
 * view model, then sends a Finished event through the camera effect that onComplete returns.
 * create copies the four captured values into a fresh instance, and invoke chains create into
 * invokeSuspend, so each launch runs on its own object. The body has no suspension point and
 * completes in a single call.
 */
package app.compose.navgraph;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.camera.viewmodel.CameraViewModel;
import whatsup.viewmodel.WhatsUpToMeViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.jalvivio.belrara.navigation.graphs.ComposableSingletons$PrivateNavGraphCameraKt$lambda-1$1$2", f = "PrivateNavGraphCamera.kt", l = {}, m = "invokeSuspend")
public final class CameraNavCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function0<CameraViewModel.CameraUiEffect> onComplete;
    public final State<CameraViewModel.CameraUiState> state;
    public final WhatsUpToMeViewModel viewModel;

    // Arity 2 matches the (scope, continuation) shape of Function2. The captured values are final
    // and do not change after construction.
    public CameraNavCoroutine(boolean enabled, WhatsUpToMeViewModel viewModel, Function0<CameraViewModel.CameraUiEffect> onComplete, State<CameraViewModel.CameraUiState> state, Continuation<? super CameraNavCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onComplete = onComplete;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CameraNavCoroutine cameraNavCoroutine = new CameraNavCoroutine(this.enabled, this.viewModel, this.onComplete, this.state, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) cameraNavCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CameraNavCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view model is touched.
        ResultKt.throwOnFailure($result);
        if (enabled) {
            // The declined update needs both a ready camera state and a non-empty list. For
            // example, a ready state with an empty list skips it, yet Finished is still sent below
            // whenever enabled is true.
            if (state.getValue().isReady) {
                WhatsUpToMeViewModel whatsUpToMeViewModel = viewModel;
                if (!whatsUpToMeViewModel.getWhatsUpList().isEmpty()) {
                    whatsUpToMeViewModel.updateDeclinedWhatsUp();
                }
            }
            onComplete.invoke().send(CameraViewModel.CameraEvent.Finished.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
