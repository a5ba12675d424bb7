/*
 * Declares Firestore-backed reads for friend data: createUserFlow and loadFriendStatus each turn a
 * Query into a Flow, and syncUserData takes a string and an UpdateFollowsCountContinuation and
 * returns an untyped Object.
 */
package app.friend.data;

import com.google.firebase.firestore.Query;
import kotlinx.coroutines.flow.Flow;

import app.profile3.UpdateFollowsCountContinuation;

import org.jetbrains.annotations.NotNull;

public interface FirestoreDataSource {
	
	Flow createUserFlow(
			@NotNull
			Query query);
	
	Flow loadFriendStatus(
			@NotNull
			Query fromRef,
			boolean isReverse, @NotNull String currentUserId);
	
	Object syncUserData(
			@NotNull
			String s,
			@NotNull
			UpdateFollowsCountContinuation updateFollowsCountContinuation);
}
