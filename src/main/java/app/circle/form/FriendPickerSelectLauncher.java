/*
 * Row click callback that launches FriendPickerSelectCoroutine for its captured user in the
 * captured scope, and returns Unit at once.
 */
package app.circle.form;

import com.jalvivio.belrara.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FriendPickerSelectLauncher extends Lambda implements Function0 {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    /**
     * The row's user, handed unchanged to each launched coroutine.
     */
    public final User $user;
    public final CoroutineScope $scope;

    public FriendPickerSelectLauncher(CoroutineScope coroutineScope, Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, User user) {
        super(0);
        this.$scope = coroutineScope;
        this.$onAction = function0;
        this.$user = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call starts an independent coroutine with the scope's own context and default
        // dispatching, so repeated clicks emit one RemoveFriend effect per click.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FriendPickerSelectCoroutine(this.$onAction, this.$user, null));
        return Unit.INSTANCE;
    }
}
