/*
 * Runs a two-argument suspend block on the calling thread against a scope coroutine and turns its
 * outcome into the value the caller returns. A COROUTINE_SUSPENDED result is passed back as is.
 * Any other result, including a throw wrapped as CompletedExceptionally, completes the coroutine
 * through makeCompletingOnce. The resulting state then decides whether the caller gets
 * COROUTINE_SUSPENDED, the unboxed value, or a rethrown cause.
 */
package app.coroutine;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CoroutineIntrinsics {
    public static final Object runUndispatched(@NotNull ScopeCoroutine coroutine, ScopeCoroutine receiver, @NotNull Function2 points) {
        try {
            Object result;
            try {
                // If points is not a function of arity 2 this check throws, and the catch below
                // turns that into a failed completion like any other throw.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(points, 2);
                result = points.invoke(receiver, coroutine);
            } catch (Throwable th) {
                // A throw from points becomes a failed CompletedExceptionally result, so it goes through makeCompletingOnce like a
                // normal value.
                result = new CompletedExceptionally(th, false);
            }
            Object obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != obj) {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                // If state equals COMPLETING_WAITING_CHILDREN, COROUTINE_SUSPENDED is returned.
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (!(state instanceof CompletedExceptionally)) {
                        obj = JobSupportKt.unboxState(state);
                    } else {
                        throw ((CompletedExceptionally) state).cause;
                    }
                }
            }
            return obj;
        } catch (Throwable th) {
            // The failed state's cause and any throw from makeCompletingOnce leave here unwrapped,
            // and the throw keyword lets the compiler see that this path ends.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
