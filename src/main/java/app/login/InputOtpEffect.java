/*
 * Coroutine body that sends an OnInputOtp event carrying the captured string to the channel
 * returned by the state provider. invoke builds a fresh copy through create with the same captured
 * values and runs invokeSuspend with Unit as the resume value. The body has no suspension points
 * and returns Unit.INSTANCE in one pass.
 */
package app.login;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.public_screens.login.VerifyScreenKt$VerifyScreenContent$onInputOtp$1$1", f = "VerifyScreen.kt", l = {}, m = "invokeSuspend")
public final class InputOtpEffect extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    public final String $it;
    public final Function0<PhoneLoginViewModel.UiEffectChannel> $stateProvider;
    public InputOtpEffect(final Function0<PhoneLoginViewModel.UiEffectChannel> $stateProvider, final String $it, final Continuation<? super InputOtpEffect> completion) {
        super(2, (Continuation) completion);
        this.$stateProvider = $stateProvider;
        this.$it = $it;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable final Object o, @NotNull final Continuation<?> continuation) {
        // The first argument is ignored; only the completion continuation differs from this
        // instance.
        return (Continuation<Unit>)(Continuation)new InputOtpEffect(this.$stateProvider, this.$it, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        // Each invoke works on its own new instance, so repeated launches share nothing but the
        // captured values.
        return ((InputOtpEffect) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so no event is sent in that
        // case.
        ResultKt.throwOnFailure(o);
        // The provider is called at run time, so whichever channel it returns at that moment
        // receives the event.
        this.$stateProvider.invoke().emit(new PhoneLoginViewModel.UiEvent.OnInputOtp(this.$it));
        return Unit.INSTANCE;
    }
}
