/*
 * Restart callback for SearchBar.ClearButton. When Compose re-runs that scope, it calls
 * ClearButton again with the saved onDismiss, the saved flags with bit 0 set, and the saved
 * defaults mask.
 */
package contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchIconDialogLambda extends Lambda implements Function2 {
    public final Function0<Unit> onDismiss;
    public final int flags;
    public final int mask;

    public SearchIconDialogLambda(Function0<Unit> function0, int i, int i2) {
        super(2);
        this.onDismiss = function0;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Composer composer2 = (Composer) composer;
        ((Number) index).intValue();
        SearchBar.INSTANCE.ClearButton(this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
