/*
 * Zero-argument callback holding a FriendsViewModel. Invoking it throws NullPointerException if
 * that view model is null, and otherwise just returns Unit.
 */
package app.friend.following;

import app.friend.viewmodel.FriendsViewModel;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final FriendsViewModel $viewModel;

    public ClearSelectionAction(FriendsViewModel friendsViewModel) {
        super(0);
        this.$viewModel = friendsViewModel;
    }

    @Override
    public final Object invoke() {
        Objects.requireNonNull(this.$viewModel);
        return Unit.INSTANCE;
    }
}
