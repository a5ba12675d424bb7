/*
 * Coroutine body for a click on a selected-friend grid item: it asks the captured provider for the
 * effect channel and emits SelectFriend carrying the captured User object itself.
 * SelectedFriendClickLauncher creates it with a null continuation. The coroutine library then
 * calls create for a bound copy and runs invokeSuspend once, with no suspension point.
 */
package app.circle.form;

import com.jalvivio.belrara.data.model.User;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import circle.viewmodel.TargetCustomizeWidgetViewModel;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.circle.common.CircleFormKt$WidgetSelectedFriendGridItem$3$1$1", f = "CircleForm.kt", l = {}, m = "invokeSuspend")
public final class SelectedFriendClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    // The whole User is passed to the effect, not just its id, unlike the RemoveFriend sent by the
    // picker.
    public final User $user;

    public SelectedFriendClickCoroutine(Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, User user, Continuation<? super SelectedFriendClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onAction = function0;
        this.$user = user;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SelectedFriendClickCoroutine(this.$onAction, this.$user, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new copy to the given continuation and runs its body right away, with Unit as
        // the resume value.
        return ((SelectedFriendClickCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so nothing is emitted after a failed resume.
        ResultKt.throwOnFailure(obj);
        TargetCustomizeWidgetViewModel.UiEffectChannel channel = this.$onAction.invoke();
        TargetCustomizeWidgetViewModel.WidgetEffect.SelectFriend selectFriend = new TargetCustomizeWidgetViewModel.WidgetEffect.SelectFriend(this.$user);
        channel.emit(selectFriend);
        return Unit.INSTANCE;
    }
}
