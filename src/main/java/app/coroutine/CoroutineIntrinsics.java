package app.coroutine;

import De.L0_2;
import De.x_2;
import Ie.E_2;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import ue.I_2;

public final class CoroutineIntrinsics {
    /**
     * Runs points in the caller's thread and returns the result, or COROUTINE_SUSPENDED if it
     * suspended.
     */
    public static final Object runUndispatched(@NotNull E_2 coroutine, E_2 receiver, @NotNull Function2 points) {
        try {
            Object result;
            try {
                I_2.c(2, points);
                result = points.invoke(receiver, coroutine);
            } catch (Throwable th) {
                // A throw from points becomes a failed x_2 result, so it goes through a0 like a
                // normal value.
                result = new x_2(false, th);
            }
            Object obj = le.a_2.COROUTINE_SUSPENDED;
            if (result != obj) {
                Object state = coroutine.a0(result);
                // If state equals L0_2.b, COROUTINE_SUSPENDED is returned.
                if (state != L0_2.b) {
                    if (!(state instanceof x_2)) {
                        obj = L0_2.a(state);
                    } else {
                        // A failed final state is rethrown to the caller, not returned.
                        throw ((x_2) state).a;
                    }
                }
            }
            return obj;
        } catch (Throwable th) {
            // Rethrows checked throwables too, without wrapping them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
