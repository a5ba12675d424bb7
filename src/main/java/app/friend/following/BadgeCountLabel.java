/*
 * Re-runs FollowingListTabsKt.ScrollToTab each time it is invoked with a Composer, using a
 * captured tab index, event callback and changed mask. The incoming int is read and ignored.
 */
package app.friend.following;

import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BadgeCountLabel extends Lambda implements Function2 {
    public final int $scrollIndex;
    public final Function1<FriendEvent, Unit> $onClick;
    public final int $$changed;

    /**
     * The argument order differs from the field order: the second int is the changed mask, and the
     * callback comes last.
     */
    public BadgeCountLabel(int i, int i2, Function1 function1) {
        super(2);
        this.$scrollIndex = i;
        this.$onClick = function1;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 1 is ORed into the captured mask before updateChangedFlags adjusts it.
        FollowingListTabsKt.ScrollToTab(this.$scrollIndex, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
