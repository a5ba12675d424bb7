/*
 * Coroutine body that asks the captured provider for the effect channel and sends it the GoToBack
 * singleton. CircleFormClickLauncher creates it with a null continuation. Launching it makes the
 * coroutine library call create for a bound copy and then invokeSuspend, which finishes in one
 * step.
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.circle.common.CircleFormKt$CircleForm$5$1$1$1", f = "CircleForm.kt", l = {}, m = "invokeSuspend")
public final class CircleFormClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Called on each run rather than cached, so if the provider later returns a different channel,
    // that channel is used.
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;

    public CircleFormClickCoroutine(Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, Continuation<? super CircleFormClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onAction = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CircleFormClickCoroutine(this.$onAction, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Function2 entry: builds a copy bound to the given continuation and runs its body at
        // once, with Unit as the resume value.
        return ((CircleFormClickCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the channel is touched.
        ResultKt.throwOnFailure(obj);
        TargetCustomizeWidgetViewModel.UiEffectChannel channel = this.$onAction.invoke();
        TargetCustomizeWidgetViewModel.WidgetEffect.GoToBack goToBack = TargetCustomizeWidgetViewModel.WidgetEffect.GoToBack.INSTANCE;
        channel.emit(goToBack);
        return Unit.INSTANCE;
    }
}
