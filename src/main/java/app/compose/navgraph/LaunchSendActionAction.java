/*
 * Click callback that starts a fresh SendActionCoroutine in the captured CoroutineScope on every
 * call. Through that coroutine, OnGoBack is emitted on the effect returned by the provider. invoke
 * returns as soon as the launch is scheduled.
 */
package app.compose.navgraph;

import app.camera.viewmodel.VideoCropperViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchSendActionAction extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final Function0<VideoCropperViewModel.UIEffect> $actionProvider;

    public LaunchSendActionAction(CoroutineScope coroutineScope, Function0<VideoCropperViewModel.UIEffect> function0) {
        super(0);
        this.$scope = coroutineScope;
        this.$actionProvider = function0;
    }

    @Override
    public final Object invoke() {
        // Passing a null continuation is fine here: launch calls create with the real
        // continuation, which builds another instance around the same provider.
        SendActionCoroutine SendActionCoroutine = new SendActionCoroutine(this.$actionProvider, null);
        // EmptyCoroutineContext adds nothing to the scope's own context. The returned Job is
        // dropped, so a single send can't be cancelled on its own; cancelling the scope stops it.
        BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, SendActionCoroutine);
        return Unit.INSTANCE;
    }
}
