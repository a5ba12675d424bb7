/*
 * Starts block as a coroutine with receiver as its receiver and completion as its continuation,
 * intercepted by the context's dispatcher and resumed cancellably with Unit. If creating or
 * resuming throws, completion is first resumed with that failure, and the throwable is then
 * rethrown to the caller.
 */
package app.coroutine;

import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineStarter {
    public static void runCoroutine(Function2 block, kotlinx.coroutines.AbstractCoroutine receiver, kotlinx.coroutines.AbstractCoroutine completion) {
        try {
            kotlin.coroutines.Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
