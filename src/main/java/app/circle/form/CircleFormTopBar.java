/*
 * Composable top-bar action that shows a labelled save button. It loads the label string, reads
 * the form state, and passes isValidForm together with a new CircleFormAltClickLauncher that sends
 * SaveWidgetConfig when clicked.
 */
package app.circle.form;

import app.ui.button.SettingsButtons;

import com.jalvivio.belrara.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

public final class CircleFormTopBar extends Lambda implements Function2 {
    public final Function0<TargetCustomizeWidgetViewModel.UiEffectChannel> $onAction;
    public final CoroutineScope $scope;
    public final State<TargetCustomizeWidgetViewModel.WidgetFormState> $state$delegate;

    public CircleFormTopBar(CoroutineScope coroutineScope, State state, Function0 function0) {
        super(2);
        this.$state$delegate = state;
        this.$scope = coroutineScope;
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as in CircleFormContent: when the flags masked with 11 equal 2 and the
        // composer is skipping, no composition work is done.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = StringResources_androidKt.stringResource(R.string.accent_color_save, composer, 0);
            // Reading the State during composition registers this block as a reader, so it
            // recomposes when the form state changes and the validity flag stays current.
            TargetCustomizeWidgetViewModel.WidgetFormState widgetFormState = this.$state$delegate.getValue();
            SettingsButtons.LabeledButton(label, widgetFormState.isValidForm, new CircleFormAltClickLauncher(this.$scope, this.$onAction), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
