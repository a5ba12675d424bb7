/*
 * Coroutine body that runs the stored action when the screen's view state reports isInitialized,
 * and does nothing otherwise. create builds a new instance with the same state and action for the
 * given continuation, and invoke calls create and then invokeSuspend. The state is read only at
 * the moment the body runs, so a later initialization is not noticed unless the body is launched
 * again.
 */
package app.map;

import app.location.MapViewScreenViewModel;

import androidx.compose.runtime.State;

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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.map.MapViewFloatingTopBarKt$MapViewFloatingTopBar$1$1$2$1$1", f = "MapViewFloatingTopBar.kt", l = {}, m = "invokeSuspend")
public final class FloatingTopBarEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State<MapViewScreenViewModel.ViewState> state;
    public final Function0<Unit> action;

    // The parameter order is state, continuation, action, unlike the field order; create passes
    // its arguments in this same order.
    public FloatingTopBarEffect(
            State state,
            Continuation continuation,
            Function0 onStateInitialized
    ) {
        super(2, continuation);
        this.state = state;
        this.action = onStateInitialized;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FloatingTopBarEffect(
                state,
                continuation,
                action
        );
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatingTopBarEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value before the state is read.
        ResultKt.throwOnFailure(obj);
        // getValue returns the current state value; false, meaning not yet initialized, leaves the
        // action uncalled.
        if (this.state.getValue().isInitialized) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
