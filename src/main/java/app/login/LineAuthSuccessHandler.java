/*
 * Callback taking a Boolean that it never reads. Each call launches a new coroutine in the
 * captured scope that runs LineLoginSuccessCoroutine with the captured view model and profile.
 */
package app.login;

import com.linecorp.linesdk.LineProfile;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

public final class LineAuthSuccessHandler extends Lambda<Unit> implements Function1<Boolean,Unit> {
    public final LineProfile $profile;
    public final CoroutineScope $scope;
    public final VerifyViewModel $viewModel;
    public LineAuthSuccessHandler(final CoroutineScope $scope, final LineProfile $profile, final VerifyViewModel $viewModel) {
        super(1);
        this.$scope = $scope;
        this.$viewModel = $viewModel;
        this.$profile = $profile;
    }

    @Override
    public final Unit invoke(final Boolean invoke) {
        // The empty context adds nothing to the scope's own context, and DEFAULT start schedules
        // the coroutine at once; the returned Job is dropped, so callers cannot cancel or await
        // it.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LineLoginSuccessCoroutine(this.$viewModel, this.$profile).invoke(continuation));
        return Unit.INSTANCE;
    }
}
