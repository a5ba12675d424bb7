/*
 * Callback taking a Boolean that it ignores; each call launches a new OtpVerifySuccess coroutine
 * for the captured phone login view model in the captured scope.
 */
package app.login;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class ResendOtpHandler extends Lambda<Unit> implements Function1<Boolean,Unit> {
    public final CoroutineScope $scope;
    public final PhoneLoginViewModel $viewModel;
    public ResendOtpHandler(final CoroutineScope $scope, final PhoneLoginViewModel $viewModel) {
        super(1);
        this.$scope = $scope;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Unit invoke(final Boolean invoke) {
        // The Job returned by launch is not kept, so this handler offers no cancellation or
        // completion signal.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OtpVerifySuccess(this.$viewModel));
        return Unit.INSTANCE;
    }
}
