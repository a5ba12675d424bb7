/*
 * Coroutine body that sends an OnVerify event carrying the captured Activity to the channel
 * returned by the state provider. invoke builds a fresh copy through create with the same provider
 * and Activity, and then runs invokeSuspend once with Unit as the resume value. The body never
 * suspends and returns Unit.INSTANCE.
 */
package app.login;

import android.app.Activity;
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.public_screens.login.VerifyScreenKt$VerifyScreenContent$onVerify$1$1", f = "VerifyScreen.kt", l = {}, m = "invokeSuspend")
public final class VerifyEffect extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    public final Activity $activity;
    public final Function0<PhoneLoginViewModel.UiEffectChannel> $stateProvider;
    public VerifyEffect(final Function0<PhoneLoginViewModel.UiEffectChannel> $stateProvider, final Activity $activity, final Continuation<? super VerifyEffect> completion) {
        super(2, (Continuation) completion);
        this.$stateProvider = $stateProvider;
        this.$activity = $activity;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable final Object o, @NotNull final Continuation<?> continuation) {
        // The scope argument is not used; only the completion continuation is new.
        return (Continuation<Unit>)(Continuation)new VerifyEffect(this.$stateProvider, this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        // Each call gets its own instance, so concurrent launches do not share coroutine state.
        return ((VerifyEffect) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and no event is
        // emitted.
        ResultKt.throwOnFailure(o);
        // The provider runs at execution time, so the event reaches whatever channel it returns
        // then, not one captured at construction.
        this.$stateProvider.invoke().emit(new PhoneLoginViewModel.UiEvent.OnVerify(this.$activity));
        return Unit.INSTANCE;
    }
}
