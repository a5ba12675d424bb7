/*
 * Re-runs FollowingListTabsKt.FriendsContent each time it is invoked with a Composer, using a
 * captured FriendsViewModel, changed mask and defaults mask. The second argument is read but
 * unused.
 */
package app.friend.following;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.friend.viewmodel.FriendsViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PagerContent extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final FriendsViewModel $viewModel;

    public PagerContent(FriendsViewModel friendsViewModel, int i, int i2) {
        super(2);
        this.$viewModel = friendsViewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The changed mask gets bit 1 and goes through updateChangedFlags; the defaults mask is
        // passed unchanged.
        FollowingListTabsKt.FriendsContent(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
