/*
 * Suspend body that sends the WhatsUpButtonShown event to the object returned by a captured
 * supplier. create builds a fresh copy with the same supplier for each launch, invoke creates one
 * and runs it, and invokeSuspend does the work in one step without suspending.
 */
package app.whatsup;

import kotlinx.coroutines.CoroutineScope;

import app.camera.viewmodel.CameraViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.whatsup.WhatsUpButtonOnCameraKt$WhatsUpButtonOnCamera$1$1", f = "WhatsUpButtonOnCamera.kt", l = {}, m = "invokeSuspend")
public final class WhatsUpButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<CameraViewModel.CameraUiEffect> onTap;

    public WhatsUpButtonCoroutine(Function0<CameraViewModel.CameraUiEffect> onTap, Continuation<? super WhatsUpButtonCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.onTap = onTap;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object p1, @NotNull Continuation<?> continuation) {
        // The incoming first argument is ignored; only the supplier and the new continuation carry
        // over to the copy.
        return (Continuation<Unit>) (Continuation) new WhatsUpButtonCoroutine(onTap, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke runs on a new instance, so one stored object can be launched many times
        // without shared state.
        WhatsUpButtonCoroutine coroutine = (WhatsUpButtonCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any event is sent.
        ResultKt.throwOnFailure(result);

        // The supplier is called again every time, so the event goes to whatever object it returns
        // at that moment.
        onTap.invoke().onEvent(CameraViewModel.CameraEvent.WhatsUpButtonShown.INSTANCE);

        return Unit.INSTANCE;
    }
}
