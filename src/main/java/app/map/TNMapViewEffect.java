/*
 * Coroutine body that runs the stored action once and returns. create rebuilds the lambda for a
 * new continuation with the same action, and invoke runs create and then invokeSuspend. Because
 * the body never suspends, the action runs synchronously when the coroutine starts.
 */
package app.map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.map.TNMapViewKt$TNMapView$4$1$1", f = "TNMapView.kt", l = {}, m = "invokeSuspend")
public final class TNMapViewEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;


    public TNMapViewEffect(
            Function0<Unit> function0,
            Continuation<? super TNMapViewEffect> continuation
    ) {
        super(2, (Continuation) continuation);
        this.action = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TNMapViewEffect(
                action,
                (Continuation) continuation
        );
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TNMapViewEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure resume value is rethrown here, before the action, so the action never runs
        // after a failed resume.
        ResultKt.throwOnFailure(obj);
        // Exceptions thrown by the action are not caught and propagate out of invokeSuspend to the
        // coroutine.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
