/*
 * One-argument callback that launches a coroutine in the held scope running
 * UnfollowUserContinuation with the view model and captured email, then returns Unit at once. The
 * argument must be a Boolean, or the cast throws before launching; its value is otherwise ignored.
 */
package app.friend.viewmodel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShareWithEmailAction extends Lambda implements Function1 {

    public final CoroutineScope scope;
    public final FriendItemViewModel viewModel;
    public final String email;

    public ShareWithEmailAction(CoroutineScope coroutineScope, FriendItemViewModel friendItemViewModel, String str) {
        super(1);
        this.scope = coroutineScope;
        this.viewModel = friendItemViewModel;
        this.email = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // The coroutine body ignores its continuation and calls invoke with no arguments,
        // finishing with Unit once that call returns.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> { new UnfollowUserContinuation(this.viewModel, this.email).invoke(); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
