/*
 * A restart callback for RefreshLocationButton. It stores the click action and the changed mask
 * from the first call, so the Compose runtime can invoke the button again with identical inputs.
 */
package app.lansavik;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapperAlt extends Lambda implements Function2 {
    public final Function0<Unit> action;
    public final int changed;

    public ComposableWrapperAlt(int i, Function0<Unit> function0) {
        super(2);
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The saved mask gets its lowest bit set and passes through updateChangedFlags, so the
        // replayed call counts as forced. The second invoke argument is discarded.
        SheetSharePhotoLocationKt.RefreshLocationButton(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
