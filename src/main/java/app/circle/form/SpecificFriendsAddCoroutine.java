/*
 * Coroutine body that gets the effect channel from the captured provider and emits SetFromType
 * with the fixed value "specify-friends". Like the other effect coroutines here, it runs through
 * create, which binds a copy to a continuation, and then invokeSuspend, which completes in one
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.circle.common.CircleFormKt$WidgetConfigReceiveFromSpecific$onButtonAddClick$1$1", f = "CircleForm.kt", l = {}, m = "invokeSuspend")
public final class SpecificFriendsAddCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Called inside the body, once per run.
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;

    public SpecificFriendsAddCoroutine(Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0, Continuation<? super SpecificFriendsAddCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$onAction = function0;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SpecificFriendsAddCoroutine(this.$onAction, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Function2 entry: builds the bound copy, then runs its body with Unit as the resume
        // value.
        return ((SpecificFriendsAddCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the effect is only sent after a normal resume.
        ResultKt.throwOnFailure(obj);
        TargetCustomizeWidgetViewModel.UiEffectChannel channel = this.$onAction.invoke();
        // The value is a literal, unlike WidgetConfigReceiveFromCoroutine, which sends whatever
        // string it captured.
        TargetCustomizeWidgetViewModel.WidgetEffect.SetFromType setFromType = new TargetCustomizeWidgetViewModel.WidgetEffect.SetFromType("specify-friends");
        channel.emit(setFromType);
        return Unit.INSTANCE;
    }
}
