package app.circle.form;

import G0.a0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shared lambda body; $kind selects which captured behaviour runs.
public final class CompositeLambda extends Lambda implements Function1 {
    public final int $kind;
    public final Object $receiver;
    public final Object $argument;

    public CompositeLambda(int i, Object obj, Object obj2) {
        this.$kind = i;
        this.$receiver = obj;
        this.$argument = obj2;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                // Throws IndexOutOfBoundsException when the index is outside the list.
                Object item = ((List) this.$argument).get(index);
                return ((Function1) this.$receiver).invoke(item);
            }
            case 1: {
                int index = ((Number) obj).intValue();
                Object item = ((List) this.$argument).get(index);
                return ((Function1) this.$receiver).invoke(item);
            }
            default: {
                // The Throwable argument is ignored; removal runs regardless of how the owner
                // completed.
                Throwable th = (Throwable) obj;
                a0_2 lockedCollection = (a0_2) this.$receiver;
                Object lock = lockedCollection.a;
                De.k_2 registration = (De.k_2) this.$argument;
                // Removes the registered entry while holding the owner's lock.
                synchronized (lock) {
                    lockedCollection.b.remove(registration);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
