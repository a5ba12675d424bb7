/*
 * Re-runs FriendListScreenKtKt.FriendListEmptyState each time it is invoked with a Composer, using
 * a captured click callback, changed mask and trailing int. The second invoke argument is read and
 * ignored.
 */
package app.friend.following;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ActionButton extends Lambda implements Function2 {
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $label;

    public ActionButton(Function0<Unit> function0, int i, int i2) {
        super(2);
        this.$onClick = function0;
        this.$$changed = i;
        this.$label = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 1 is ORed into the captured mask, and updateChangedFlags adjusts it before the call.
        // $label goes into the last int slot.
        FriendListScreenKtKt.FriendListEmptyState(this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$label);
        return Unit.INSTANCE;
    }

}
