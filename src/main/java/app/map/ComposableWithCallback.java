/*
 * Replays FindMyLocationButtonKt.MyLocationIcon with the stored click action and a Composer. It
 * forces the call to run by setting bit 0 of the stored change flags before updateChangedFlags.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWithCallback extends Lambda implements Function2 {
    public final Function0<Unit> action;
    public final int flags;

    /**
     * The flags come first and the action second, the reverse of the field order.
     */
    public ComposableWithCallback(int i, Function0<Unit> function0) {
        super(2);
        this.action = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FindMyLocationButtonKt.MyLocationIcon(action, composer, i);
        return Unit.INSTANCE;
    }
}
