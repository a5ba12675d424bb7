package app.friend.data;

import Ge.G_2;
import app.profile3.UpdateFollowsCountContinuation;

import org.jetbrains.annotations.NotNull;

public interface FirestoreDataSource {
	
	/**
	 * Returns a flow of users for the given Firestore query.
	 */
	G_2 createUserFlow(
			@NotNull
			com.google.firebase.firestore.h_2 query);
	
	/**
	 * isReverse selects the direction of the relation that is read from fromRef.
	 */
	Ge.b_2 loadFriendStatus(
			@NotNull
			com.google.firebase.firestore.h_2 fromRef,
			boolean isReverse, @NotNull String currentUserId);
	
	Object syncUserData(
			@NotNull
			String s,
			@NotNull
			UpdateFollowsCountContinuation updateFollowsCountContinuation);
}
