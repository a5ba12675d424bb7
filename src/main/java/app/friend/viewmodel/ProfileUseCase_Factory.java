/*
 * Static factory that builds a new FollowingViewModel from the given following observer on each
 * call.
 */
package app.friend.viewmodel;


import observers.UserFollowingObserver;

public final class ProfileUseCase_Factory {
    public static FollowingViewModel create(UserFollowingObserver userFollowingObserver) {
        return new FollowingViewModel(userFollowingObserver);
    }
}
