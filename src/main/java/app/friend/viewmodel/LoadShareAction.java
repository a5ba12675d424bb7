package app.friend.viewmodel;

import coroutines.Builders;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

/**
 * Single-argument callback that starts RemoveUserToastContinuation for the captured view model.
 */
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
        // The Boolean value does not affect what is launched.
        Builders.launch(this.scope, null, null, new RemoveUserToastContinuation(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
