/*
 * Holds the resume state for FriendRepositoryImpl.setBlockFromUserToUser2. On resume,
 * invokeSuspend stores the pending result and calls that same static method again with this
 * object.
 */
package app.friend.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.domain.repository.follow.FriendRepositoryImpl", f = "FriendRepositoryImpl.kt", l = {341, 345}, m = "setBlockFromUserToUser")
public final class SetBlockFromUserToUserContinuation extends ContinuationImpl {
	
	public Object result;
	
	public int label;
	
	public final FriendRepositoryImpl this$0;
	
	public SetBlockFromUserToUserContinuation(FriendRepositoryImpl instance, Continuation<? super SetBlockFromUserToUserContinuation> continuation) {
		super((Continuation) continuation);
		this.this$0 = instance;
	}
	
	@Override
	public final Object invokeSuspend(@NotNull Object obj) {
		this.result = obj;
		// Keeps the low bits of label and sets its sign bit. The method is then re-entered with
		// null and false, so state reaches it only through this object.
		this.label |= Integer.MIN_VALUE;
		return FriendRepositoryImpl.setBlockFromUserToUser2(this.this$0, null, null, false, this);
	}
}
