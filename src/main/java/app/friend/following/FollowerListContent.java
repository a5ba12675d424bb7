/*
 * Re-runs FollowingListTabsKt.FollowingContent each time it is invoked with a Composer, using a
 * captured FollowingViewModel, changed mask and defaults mask. The second invoke argument is read
 * and ignored.
 */
package app.friend.following;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.friend.viewmodel.FollowingViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class FollowerListContent extends Lambda implements Function2 {

    public final FollowingViewModel viewModel;
    public final int $$changed;
    public final int $$default;

    public FollowerListContent(FollowingViewModel followingViewModel, int i, int i2) {
        super(2);
        viewModel = followingViewModel;
        $$changed = i;
        $$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the changed mask is adjusted, by ORing in bit 1 and applying updateChangedFlags.
        // The defaults mask passes through unchanged.
        FollowingListTabsKt.FollowingContent(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
