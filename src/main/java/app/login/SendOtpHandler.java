/*
 * Callback taking a Boolean that it never reads. Each call launches a coroutine in the captured
 * scope whose body is SendOtpSuccessCoroutine applied to the captured view model and the launch's
 * continuation.
 */
package app.login;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SendOtpHandler extends Lambda<Unit> implements Function1<Boolean,Unit> {
    public final CoroutineScope $scope;
    public final PhoneLoginViewModel $viewModel;
    public SendOtpHandler(final CoroutineScope $scope, final PhoneLoginViewModel $viewModel) {
        super(1);
        this.$scope = $scope;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Unit invoke(final Boolean invoke) {
        // Empty context and DEFAULT start mean the scope's context is used and the body is
        // scheduled at once; the lambda's scope argument is unused and the Job is discarded.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> SendOtpSuccessCoroutineKt.SendOtpSuccessCoroutine(this.$viewModel, continuation));
        return Unit.INSTANCE;
    }
}
