/*
 * Declares six operations on users, most of them taking two User objects. Each returns an untyped
 * Object and takes, as its last argument, either a Continuation or a callback object.
 */
package app.friend.data;

import kotlin.coroutines.Continuation;

import com.jalvivio.belrara.constants.FollowResponseType;
import com.jalvivio.belrara.data.model.User;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FriendRepository {
	Object blockUser(
			@NotNull
			User user,
			@NotNull
			User user2,
			@NotNull
			BlockUserCallback blockUserCallback);
	
	/**
	 * Like getFollowResponseType and isFollowing, this takes a Continuation typed to its result,
	 * so under Kotlin's suspend convention the returned Object is either the User or the marker
	 * for a suspended call.
	 */
	Object findUser(
			@NotNull
			String str,
			@NotNull
			String str2,
			@NotNull
			Continuation<? super User> continuation);
	
	Object getFollowResponseType(
			@NotNull
			User user,
			@NotNull
			User user2,
			@NotNull
			Continuation<? super FollowResponseType> continuation);
	
	Object isFollowing(
			@NotNull
			User user,
			@NotNull
			User user2,
			@NotNull
			Continuation<? super Boolean> continuation);
	
	Object setFriendForUsers2(
			@NotNull
			User user,
			@NotNull
			User user2,
			@NotNull
			SetFriendForUsersCallback setFriendForUsersCallback);
	
	Object updateMemberIds(
			@NotNull
			String str,
			@NotNull
			List list,
			@NotNull
			UpdateMemberIdsCallback updateMemberIdsCallback);
}
