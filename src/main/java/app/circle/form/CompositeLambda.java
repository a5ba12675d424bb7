/*
 * Function1 shared by three behaviours chosen by $kind. Kinds 0 and 1 take an int index, fetch
 * that element of the captured list and return the captured function's result for it. Any other
 * kind casts its argument to Throwable, removes the captured continuation from field b of the
 * captured Latch while synchronized on its field a, and returns Unit.
 */
package app.circle.form;

import androidx.compose.runtime.Latch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

// Shared lambda body; $kind selects which captured behaviour runs.
public final class CompositeLambda extends Lambda implements Function1 {
    public final int $kind;
    /**
     * Cast to Function1 for kinds 0 and 1 and to Latch otherwise; if it does not match $kind, a
     * ClassCastException is thrown.
     */
    public final Object $receiver;
    public final Object $argument;

    public CompositeLambda(int i, Object obj, Object obj2) {
        super(1);
        this.$kind = i;
        this.$receiver = obj;
        this.$argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                // Example: with list [x, y] and input 1, the function is called with y.
                Object item = ((List) this.$argument).get(index);
                return ((Function1) this.$receiver).invoke(item);
            }
            case 1: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.$argument).get(index);
                return ((Function1) this.$receiver).invoke(item);
            }
            default: {
                Throwable th = (Throwable) obj;
                Latch lockedCollection = (Latch) this.$receiver;
                Object lock = lockedCollection.a;
                CancellableContinuation registration = (CancellableContinuation) this.$argument;
                // Removes the registered entry while holding the owner's lock.
                synchronized (lock) {
                    lockedCollection.b.remove(registration);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
