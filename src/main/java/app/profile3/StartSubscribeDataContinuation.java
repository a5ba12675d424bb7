/*
 * Keeps the state of a suspended UserProfileObserver.startSubscribeData call so that it can carry
 * on later. When the awaited work finishes, invokeSuspend stores the value in result, marks label,
 * and calls startSubscribeData again with this object, which reads those fields to resume where it
 * stopped.
 */
package app.profile3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.domain.use_case.profile.UserProfileObserver", f = "UserProfileObserver.kt", l = {70, 70}, m = "startSubscribeData")
public final class StartSubscribeDataContinuation extends ContinuationImpl {
    public UserProfileObserver observer;
    public Object result;
    public int label;
    // The observer whose startSubscribeData is re-entered on resumption.
    public final UserProfileObserver this$0;

    public StartSubscribeDataContinuation(UserProfileObserver userProfileObserver, Continuation<? super StartSubscribeDataContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = userProfileObserver;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startSubscribeData(null, this);
    }
}
