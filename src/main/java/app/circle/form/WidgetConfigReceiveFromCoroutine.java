/*
 * Coroutine body that emits SetFromType, carrying the captured receive-from string, to the channel
 * returned by the captured provider. Instances made with a null continuation serve as templates:
 * create copies both captured values into an instance tied to a real continuation, and
 * invokeSuspend then runs the body once and returns Unit.
 */
package app.circle.form;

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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.circle.common.CircleFormKt$WidgetConfigReceiveFrom$1$1", f = "CircleForm.kt", l = {}, m = "invokeSuspend")
public final class WidgetConfigReceiveFromCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    // Any string is passed through as it is; SpecificFriendsAddCoroutine sends the fixed
    // "specify-friends" value through the same effect type.
    public final String $receiveFrom;

    public WidgetConfigReceiveFromCoroutine(Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, String str, Continuation<? super WidgetConfigReceiveFromCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onAction = function0;
        this.$receiveFrom = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WidgetConfigReceiveFromCoroutine(this.$onAction, this.$receiveFrom, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Binds a copy and runs it at once, with Unit as the resume value.
        return ((WidgetConfigReceiveFromCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so no effect is sent after a failed resume.
        ResultKt.throwOnFailure(obj);
        // The provider is called on each run, so the channel is looked up when the body executes.
        TargetCustomizeWidgetViewModel.UiEffectChannel channel = this.$onAction.invoke();
        TargetCustomizeWidgetViewModel.WidgetEffect.SetFromType setFromType = new TargetCustomizeWidgetViewModel.WidgetEffect.SetFromType(this.$receiveFrom);
        channel.emit(setFromType);
        return Unit.INSTANCE;
    }
}
