/*
 * Click callback for the icon button built by CircleFormContent; each call starts a new
 * CircleFormClickCoroutine in the captured scope, so the back effect is sent from a dispatched
 * coroutine.
 */
package app.circle.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CircleFormClickLauncher extends Lambda implements Function0 {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    public final CoroutineScope $scope;

    public CircleFormClickLauncher(CoroutineScope coroutineScope, Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0) {
        super(0);
        this.$scope = coroutineScope;
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Launches the effect coroutine in the given scope.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CircleFormClickCoroutine(this.$onAction, null));
        // Returns as soon as the coroutine is scheduled, so the effect may be emitted after this
        // returns; if the scope is cancelled before the body runs, no effect is emitted.
        return Unit.INSTANCE;
    }
}
