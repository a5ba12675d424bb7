/*
 * Coroutine body for a friend-picker click: it gets the effect channel from the captured provider
 * and emits RemoveFriend built from the captured user's id. FriendPickerSelectLauncher constructs
 * it with a null continuation. The coroutine library then calls create for a bound copy, and
 * invokeSuspend runs the body once without suspending.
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.circle.common.CircleFriendPickerContentKt$CircleFriendPickerContent$2$2$1$2$1", f = "CircleFriendPickerContent.kt", l = {}, m = "invokeSuspend")
public final class FriendPickerSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    // Fixed at construction, one per clicked row; create copies the same reference.
    public final User $user;

    public FriendPickerSelectCoroutine(Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, User user, Continuation<? super FriendPickerSelectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onAction = function0;
        this.$user = user;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FriendPickerSelectCoroutine(this.$onAction, this.$user, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Function2 entry that binds a copy to the continuation and runs it with Unit as the
        // resume value.
        return ((FriendPickerSelectCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the provider is called.
        ResultKt.throwOnFailure(obj);
        TargetCustomizeWidgetViewModel.UiEffectChannel channel = this.$onAction.invoke();
        // getId is read when the body runs, so the id is whatever the user object reports at that
        // moment.
        TargetCustomizeWidgetViewModel.WidgetEffect.RemoveFriend removeFriend = new TargetCustomizeWidgetViewModel.WidgetEffect.RemoveFriend(this.$user.getId());
        channel.emit(removeFriend);
        return Unit.INSTANCE;
    }
}
