/*
 * Holds the resume state for FriendRepositoryImpl.setFriendForUsers3. fromUser and toUser keep the
 * two users across a suspension, and invokeSuspend stores the result and calls the method again
 * with this object.
 */
package app.friend.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.jalvivio.belrara.data.model.User;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.domain.repository.follow.FriendRepositoryImpl", f = "FriendRepositoryImpl.kt", l = {225, 235}, m = "setFriendForUsers")
public final class SetFriendForUsersContinuation extends ContinuationImpl {
	
	public User fromUser;
	
	public int label;
	
	public Object result;
	
	public final FriendRepositoryImpl this$0;
	
	public User toUser;
	
	public SetFriendForUsersContinuation(FriendRepositoryImpl instance, Continuation<? super SetFriendForUsersContinuation> continuation) {
		super((Continuation) continuation);
		this.this$0 = instance;
	}
	
	@Override
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// Keeps the low bits of label and sets its sign bit. Both user arguments go in as null, so
		// the re-entered call has the users only through the fields of this object.
		this.label |= Integer.MIN_VALUE;
		return FriendRepositoryImpl.setFriendForUsers3(this.this$0, null, null, this);
	}
}
