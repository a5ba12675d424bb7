/*
 * A coroutine continuation that holds the suspended state of
 * NotificationRegisterObserver.subscribeNotificationRegister. When resumed, it stores the incoming
 * result and re-enters that static method with itself as the continuation.
 */
package app.useractivities;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        f = "NotificationRegisterObserver.kt",
        l = {51, 51},
        m = "startSubscribeData",
        c = "com.jalvivio.belrara.domain.use_case.activity.NotificationRegisterObserver"
)
/* compiled from: NotificationRegisterObserver.kt */
public final class SubscribeDataContinuation extends ContinuationImpl {

    // L$0 keeps the observer across a suspension point, result receives the resumed value, and
    // label holds the resume position.
    public NotificationRegisterObserver L$0;
    public Object result;
    public int label;
    public final NotificationRegisterObserver owner;

    public SubscribeDataContinuation(NotificationRegisterObserver owner, Continuation<? super SubscribeDataContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label is the Kotlin coroutine flag for a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        // The second argument is null; the observer comes from owner instead.
        return NotificationRegisterObserver.subscribeNotificationRegister(owner, null, this);
    }
}
