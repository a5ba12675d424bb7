/*
 * Suspend block with an empty body. When run, it rethrows a failed incoming result and otherwise
 * completes at once with Unit, so it never suspends. Each invoke builds a fresh instance through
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.common.elements.ProgressBarKt$FullScreenProgressView$1", f = "ProgressBar.kt", l = {}, m = "invokeSuspend")
public final class FullScreenProgressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public FullScreenProgressContinuation() {
        super(0);
        // This constructor always fails with a NullPointerException.
        throw null;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FullScreenProgressContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance from create is started with Unit as its resumed result, so each call runs
        // the body once on its own object.
        return ((FullScreenProgressContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the Unit return is reached only on success.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    // Hands arity and completion to SuspendLambda, which delivers the body's result to that
    // completion.
    public FullScreenProgressContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
