/*
 * Coroutine body that sends the widget name text to the effect channel: it calls the captured
 * provider for the channel and emits ChangeWidgetName built from the captured string. create
 * copies both captured values into an instance bound to a continuation, and invokeSuspend runs the
 * body once with no suspension point.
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.circle.common.CircleFormKt$WidgetConfigName$1$1$1", f = "CircleForm.kt", l = {}, m = "invokeSuspend")
public final class WidgetConfigNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    // Fixed at construction, so one coroutine carries one text value; a later edit needs a new
    // instance.
    public final String $text;

    public WidgetConfigNameCoroutine(Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, String str, Continuation<? super WidgetConfigNameCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onAction = function0;
        this.$text = str;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WidgetConfigNameCoroutine(this.$onAction, this.$text, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Function2 entry: makes the bound copy and runs its body immediately with Unit.
        return ((WidgetConfigNameCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is emitted.
        ResultKt.throwOnFailure(obj);
        TargetCustomizeWidgetViewModel.UiEffectChannel channel = this.$onAction.invoke();
        // Each run creates a new effect object that wraps the captured text unchanged.
        TargetCustomizeWidgetViewModel.WidgetEffect.ChangeWidgetName changeWidgetName = new TargetCustomizeWidgetViewModel.WidgetEffect.ChangeWidgetName(this.$text);
        channel.emit(changeWidgetName);
        return Unit.INSTANCE;
    }
}
