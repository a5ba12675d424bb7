/*
 * Restart callback registered by SearchIconDialog. When Compose re-runs that scope, it calls
 * SearchIconDialog again with the saved action and defaults mask, and with bit 0 of the flags set.
 */
package contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchIconContentLambda extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final int flags;
    public final int mask;

    public SearchIconContentLambda(Function0<Unit> function0, int i, int i2) {
        super(2);
        this.onClick = function0;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Composer composer2 = (Composer) composer;
        ((Number) index).intValue();
        // With bit 0 set, the mask-11 test in SearchIconDialog cannot give 2, so the restarted
        // body runs instead of skipping.
        SearchIconDialogKt.SearchIconDialog(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask, composer2, this.onClick);
        return Unit.INSTANCE;
    }
}
