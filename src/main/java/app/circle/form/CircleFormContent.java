/*
 * Composable content lambda that shows the settings action icon button, wired to a new
 * CircleFormClickLauncher so that pressing it launches the back-navigation effect in the captured
 * scope.
 */
package app.circle.form;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import androidx.compose.runtime.Composer;

public final class CircleFormContent extends Lambda implements Function2 {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    public final CoroutineScope $scope;

    public CircleFormContent(CoroutineScope coroutineScope, Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> function0) {
        super(2);
        this.$scope = coroutineScope;
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 keeps bits 0, 1 and 3 of the changed flags; exactly 2 means nothing relevant
        // changed, so with a skipping composer the group is skipped. Example: flags 2 skip, while
        // flags 0 or 1 compose.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsButtons.ActionIconButton(new CircleFormClickLauncher(this.$scope, this.$onAction), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
