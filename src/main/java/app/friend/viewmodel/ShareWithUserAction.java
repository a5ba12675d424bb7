package app.friend.viewmodel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import com.jalvivio.belrara.data.model.User;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that launches a coroutine in the held scope running FollowUserContinuation
 * with the view model, user and message, then returns Unit at once. The argument must be a
 * Boolean, or the cast throws before launching; its value is otherwise ignored.
 */
public final class ShareWithUserAction extends Lambda implements Function1 {

    public final CoroutineScope scope;
    public final FriendItemViewModel viewModel;
    /**
     * The user and message are captured at construction and read only when the coroutine runs.
     */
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
        // The coroutine body ignores its continuation and calls invoke with no arguments.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { new FollowUserContinuation(this.viewModel, this.user, this.message).invoke(); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
