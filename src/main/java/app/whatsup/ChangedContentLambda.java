/*
 * Calls ReplyStatusComposables.SuccessLabel again with the current composer and the flags saved at
 * construction. The second argument it receives is read but not used.
 */
package app.whatsup;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ChangedContentLambda extends Lambda implements Function2 {

    public final int changed;

    public ChangedContentLambda(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // OR-ing 1 into the saved flags marks the call as forced before updateChangedFlags adjusts
        // them.
        ReplyStatusComposables.SuccessLabel(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1)
        );

        return Unit.INSTANCE;
    }
}
