package app.friend.viewmodel;

import di.provider.ModuleProvider;

import observers.UserFollowingObserver;

public final class ProfileUseCase_Factory implements ModuleProvider {
    /**
     * Returns a new FollowingViewModel on every call.
     */
    public static FollowingViewModel create(UserFollowingObserver userFollowingObserver) {
        return new FollowingViewModel(userFollowingObserver);
    }
}
