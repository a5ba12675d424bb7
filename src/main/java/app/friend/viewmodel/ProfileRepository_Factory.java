package app.friend.viewmodel;

import di.provider.ModuleProvider;

import observers.UserFollowersObserver;

public final class ProfileRepository_Factory implements ModuleProvider {
    /**
     * Returns a new FollowersViewModel on every call.
     */
    public static FollowersViewModel create(UserFollowersObserver userFollowersObserver) {
        return new FollowersViewModel(userFollowersObserver);
    }
}
