package app.friend.viewmodel;

import com.jalvivio.belrara.data.model.User;

import coroutines.Builders;
import coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

/**
 * Single-argument callback that starts FollowUserContinuation for the captured user and message.
 */
public final class ShareWithUserAction extends Lambda implements Function1 {

    public final CoroutineScope scope;
    public final FriendItemViewModel viewModel;
    public final User user;
    public final String message;

    public ShareWithUserAction(CoroutineScope coroutineScope, FriendItemViewModel friendItemViewModel, User user, String str) {
        super(1);
        this.scope = coroutineScope;
        this.viewModel = friendItemViewModel;
        this.user = user;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The Boolean argument is ignored past its cast; each call starts one coroutine in the
        // captured scope.
        Builders.launch(this.scope, null, null, new FollowUserContinuation(this.viewModel, this.user, this.message, null), 3);
        return Unit.INSTANCE;
    }
}
