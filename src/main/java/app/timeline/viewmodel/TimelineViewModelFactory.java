/*
 * Builds two view models. One is a SearchFriendViewModel made from the block-aware friends
 * observer, the friend use case and the user use case; the other is a ChallengeViewModel made from
 * eight collaborators. Each method forwards its arguments unchanged and creates a new instance on
 * every call.
 */
package app.timeline.viewmodel;


import app.auth.AuthSession;
import dailychallenge.PastChallengeDataHolder;
import observers.UserBlockAwareFriendsObserver;
import observers.UserFriendsObserver;
import observers.FriendUseCase;
import app.map2.MapViewScreenDataShared;
import lb.PhotoUseCase;
import usecase.UserUseCase;
import app.user.actions.UserActionsDataHolder;
import friendsearch.SearchFriendViewModel;

public final class TimelineViewModelFactory {
    /**
     * Despite its name, this builds a SearchFriendViewModel from the block-aware friends observer.
     */
    public static SearchFriendViewModel provideTimelineSource(UserBlockAwareFriendsObserver userBlockAwareFriendsObserver, FriendUseCase friendUseCase, UserUseCase userUseCase) {
        return new SearchFriendViewModel(userBlockAwareFriendsObserver, friendUseCase, userUseCase);
    }

    /**
     * Passes both the block-aware and the plain friends observer, in that order, together with the
     * other six arguments. Nothing is cached, so repeated calls yield separate view models.
     */
    public static ChallengeViewModel provideTimelineViewModel(AuthSession authSession, PastChallengeDataHolder pastChallengeDataHolder, UserBlockAwareFriendsObserver userBlockAwareFriendsObserver, UserFriendsObserver userFriendsObserver, MapViewScreenDataShared mapViewScreenDataShared, PhotoUseCase photoUseCase, UserUseCase userUseCase, UserActionsDataHolder userActionsDataHolder) {
        return new ChallengeViewModel(authSession, pastChallengeDataHolder, userBlockAwareFriendsObserver, userFriendsObserver, mapViewScreenDataShared, photoUseCase, userUseCase, userActionsDataHolder);
    }
}
