/*
 * A restart callback for SheetContextContent. It keeps the action and the changed mask from the
 * original call so the Compose runtime can replay that call with the same action.
 */
package app.lansavik;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final Function0<Unit> action;
    public final int changed;

    public ComposableWrapper(int i, Function0<Unit> function0) {
        super(2);
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 sets the lowest bit to force the rerun, and updateChangedFlags then adjusts
        // the mask. The int argument passed to invoke is ignored.
        SheetSharePhotoLocationKt.SheetContextContent(this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
