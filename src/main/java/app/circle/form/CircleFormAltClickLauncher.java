/*
 * Click callback that starts one CircleFormAltClickCoroutine in the captured scope on each call,
 * and returns Unit without waiting for it.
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

public final class CircleFormAltClickLauncher extends Lambda implements Function0 {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    public final CoroutineScope $scope;

    public CircleFormAltClickLauncher(CoroutineScope coroutineScope, Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0) {
        super(0);
        this.$scope = coroutineScope;
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The empty context adds nothing to the scope's own context, and DEFAULT start dispatches
        // the body instead of running it inside this call. Two rapid clicks therefore send two
        // effects.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CircleFormAltClickCoroutine(this.$onAction, null));
        return Unit.INSTANCE;
    }
}
