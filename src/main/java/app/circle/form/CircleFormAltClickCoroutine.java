/*
 * Coroutine body that gets the widget effect channel from the captured provider and sends it a
 * SaveWidgetConfig effect. CircleFormAltClickLauncher builds one with a null continuation and
 * launches it. The coroutine library then calls create to make a copy bound to the real
 * continuation, and runs invokeSuspend on that copy once.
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.circle.common.CircleFormKt$CircleForm$5$2$1$1", f = "CircleForm.kt", l = {}, m = "invokeSuspend")
public final class CircleFormAltClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The provider is called inside the body, so the effect goes to whichever channel it returns
    // when the coroutine runs, not when the click happened.
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;

    public CircleFormAltClickCoroutine(Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, Continuation<? super CircleFormAltClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onAction = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is ignored; only the provider is carried over to the new instance.
        return (Continuation<Unit>) (Continuation) new CircleFormAltClickCoroutine(this.$onAction, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CircleFormAltClickCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no effect is emitted in
        // that case.
        ResultKt.throwOnFailure(obj);
        TargetCustomizeWidgetViewModel.UiEffectChannel channel = this.$onAction.invoke();
        TargetCustomizeWidgetViewModel.WidgetEffect.SaveWidgetConfig saveWidgetConfig = TargetCustomizeWidgetViewModel.WidgetEffect.SaveWidgetConfig.INSTANCE;
        channel.emit(saveWidgetConfig);
        return Unit.INSTANCE;
    }
}
