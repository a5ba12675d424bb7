/*
 * Re-runs FollowingListTabsKt.FollowersContent each time it is invoked with a Composer, using a
 * captured FollowersViewModel, changed mask and defaults mask. The incoming int is read but
 * unused.
 */
package app.friend.following;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.friend.viewmodel.FollowersViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FollowingListContent extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final FollowersViewModel $viewModel;

    public FollowingListContent(FollowersViewModel viewModel, int i, int i2) {
        super(2);
        this.$viewModel = viewModel;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 1 is ORed into the changed mask before updateChangedFlags; the defaults mask goes
        // through as captured.
        FollowingListTabsKt.FollowersContent(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
