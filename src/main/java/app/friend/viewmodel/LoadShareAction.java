/*
 * One-argument callback that starts a coroutine in the held scope running
 * RemoveUserToastContinuation for the view model, then returns Unit without waiting for it. The
 * argument must be a Boolean, or the cast throws before anything launches; its value is otherwise
 * ignored.
 */
package app.friend.viewmodel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoadShareAction extends Lambda implements Function1 {

    public final CoroutineScope scope;
    public final FriendItemViewModel viewModel;

    public LoadShareAction(CoroutineScope coroutineScope, FriendItemViewModel friendItemViewModel) {
        super(1);
        this.scope = coroutineScope;
        this.viewModel = friendItemViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The continuation c is passed through to invoke, so that call can suspend inside the
        // launched coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new RemoveUserToastContinuation(this.viewModel).invoke(c));
        return Unit.INSTANCE;
    }
}
