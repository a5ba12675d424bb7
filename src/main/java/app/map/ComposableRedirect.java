/*
 * Replays PhotoListComponents.EmptyState with the given Composer. It passes the stored change
 * flags, with bit 0 set, through updateChangedFlags so the replayed call is forced to run.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableRedirect extends Lambda implements Function2 {

    /**
     * Flags from the original call; the second invoke argument is never used in their place.
     */
    public final int flags;

    public ComposableRedirect(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        PhotoListComponents.EmptyState(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );
        return Unit.INSTANCE;
    }
}
