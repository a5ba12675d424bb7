/*
 * Coroutine body run when sending an OTP fails. It passes the resume result with a tag and a
 * message to ExecutorHolder.validate, records a failed "SMS Send" analytics result for the
 * captured phone number, and then asks the captured view model to emit its error for that number.
 * invoke always runs a fresh copy built through create.
 */
package app.login;

import util.exec.ExecutorHolder;
import app.tracking.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.public_screens.login.PhoneLoginViewModel$sendOtp$1$1$2$1", f = "PhoneLoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendOtpFailureEffect extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    public final String $phone;
    public final PhoneLoginViewModel this$0;
    // Parameter order is phone, continuation, view model, unlike the field order; create must
    // follow it.
    public SendOtpFailureEffect(final String $phone, final Continuation continuation, final PhoneLoginViewModel this$0) {
        super(2, continuation);
        this.$phone = $phone;
        this.this$0 = this$0;
    }
    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable final Object o, @NotNull final Continuation<?> continuation) {
        // The scope argument is dropped; the new instance reuses the phone number and view model.
        return (Continuation<Unit>)(Continuation)new SendOtpFailureEffect(this.$phone, continuation, this.this$0);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        return ((SendOtpFailureEffect) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Here the resume result goes to ExecutorHolder.validate, where the event-emitting bodies
        // call throwOnFailure.
        ExecutorHolder.validate(o, "PhoneLoginViewModel", "tag", "Failed sent OTP", "msg");
        // Analytics is recorded before the error reaches the view model, with false marking the
        // send as failed.
        AnalyticsTracker.INSTANCE.trackResult("SMS Send", this.$phone, false);
        this.this$0.emitErrorFromFirebaseAuth(this.$phone);
        return Unit.INSTANCE;
    }
}
