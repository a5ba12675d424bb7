/*
 * Supplies a shared no-argument callback that does nothing and returns Unit. ShowDialogAction
 * attaches it to its first button.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpReset extends Lambda implements Function0 {
    public static final NoOpReset INSTANCE = new NoOpReset(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpReset(int arity) {
        super(arity);
    }
}
