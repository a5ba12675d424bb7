/*
 * Coroutine body run when token verification fails. It passes the resume result with a tag and a
 * message to ExecutorHolder.validate, then calls the captured view model's onLoginFailed. invoke
 * builds a fresh copy through create with the same view model and runs it with Unit as the resume
 * value, so each launch has its own instance and the body finishes without suspending.
 */
package app.login;

import util.exec.ExecutorHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.public_screens.login.VerifyViewModel$verifyLINEAuthToken$1$1$2$1", f = "VerifyViewModel.kt", l = {}, m = "invokeSuspend")
public final class VerifyTokenFailureEffect extends SuspendLambda implements Function2<CoroutineScope,Continuation<? super Unit>,Object> {
    public final VerifyViewModel this$0;
    public VerifyTokenFailureEffect(final VerifyViewModel this$0, final Continuation<? super VerifyTokenFailureEffect> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = this$0;
    }
    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable final Object o, @NotNull final Continuation<?> continuation) {
        // The scope argument is ignored; the new instance shares only the view model.
        return (Continuation<Unit>)(Continuation)new VerifyTokenFailureEffect(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        return ((VerifyTokenFailureEffect) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is handed to ExecutorHolder.validate rather than to throwOnFailure,
        // together with the tag and message strings.
        ExecutorHolder.validate(o, "VerifyViewModel", "tag", "Failed verify token", "msg");
        // The view model is told of the failure only after that call returns normally.
        this.this$0.onLoginFailed();
        return Unit.INSTANCE;
    }
}
