/*
 * A restart callback that the Compose runtime can call to run SheetTitle again with the caller's
 * saved changed mask.
 */
package app.lansavik;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate extends Lambda implements Function2 {
    public final int changed;

    public ComposableDelegate(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets the lowest flag bit, which marks the rerun as forced before
        // updateChangedFlags adjusts the mask. The incoming int argument is read but not used.
        SheetSharePhotoLocationKt.SheetTitle(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
