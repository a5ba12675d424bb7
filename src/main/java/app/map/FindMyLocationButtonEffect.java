/*
 * Coroutine body that consumes a pending boolean flag. If the flag state holds true, it resets the
 * flag to false and then runs the stored action; if the flag holds false, it does nothing. create
 * rebuilds the lambda with the same state and action for a new continuation, and invoke runs
 * create followed by invokeSuspend. FlagSetAndCallback is the counterpart that sets such a flag to
 * true.
 */
package app.map;

import androidx.compose.runtime.MutableState;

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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.map.FindMyLocationButtonKt$FindMyLocationButton$2$1$1", f = "FindMyLocationButton.kt", l = {}, m = "invokeSuspend")
public final class FindMyLocationButtonEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // This body only reads true from the flag and writes false back.
    public final MutableState<Boolean> flagState;
    public final Function0<Unit> action;

    public FindMyLocationButtonEffect(
            MutableState<Boolean> mutableState,
            Function0<Unit> function0,
            Continuation<? super FindMyLocationButtonEffect> continuation
    ) {
        super(2, (Continuation) continuation);
        this.flagState = mutableState;
        this.action = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FindMyLocationButtonEffect(
                flagState,
                action,
                (Continuation) continuation
        );
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FindMyLocationButtonEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure resume value is rethrown before the flag is touched, so a failed start leaves
        // the flag as it was.
        ResultKt.throwOnFailure(obj);
        if (this.flagState.getValue().booleanValue()) {
            // The flag is cleared before the action runs. If the action throws, or the body runs
            // again, the same true value does not trigger the action a second time.
            this.flagState.setValue(Boolean.FALSE);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
