/*
 * Static factory that builds a new FollowersViewModel from the given followers observer on each
 * call.
 */
package app.friend.viewmodel;


import observers.UserFollowersObserver;

public final class ProfileRepository_Factory {
    public static FollowersViewModel create(UserFollowersObserver userFollowersObserver) {
        return new FollowersViewModel(userFollowersObserver);
    }
}
