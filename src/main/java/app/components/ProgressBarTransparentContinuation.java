/*
 * Suspend block with an empty body. When run, it rethrows a failed incoming result and otherwise
 * completes at once with Unit, never suspending. Each invoke builds a fresh instance through
 * create and runs it straight away.
 */
package app.components;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.common.elements.ProgressBarKt$ProgressBarTransparent$1", f = "ProgressBar.kt", l = {}, m = "invokeSuspend")
public final class ProgressBarTransparentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Builds an instance of arity 2 with no completion; the instances that actually run are the
    // ones create builds.
    public ProgressBarTransparentContinuation() {
        super(2, null);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // The block captures nothing, so the copy needs only arity 2 and the given completion.
        return (Continuation<Unit>) (Continuation) new ProgressBarTransparentContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts the new instance with Unit as its resumed result, so each call runs the body once
        // on its own object.
        return ((ProgressBarTransparentContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the Unit below is returned only on success.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    public ProgressBarTransparentContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
