/*
 * Composable content lambda that draws a SettingsButtons action icon button whose click sends
 * CloseCustomizeWidgetScreen through onAction. The click callback is an OpenPickerAction kept
 * across recompositions in the composer's remembered slot.
 */
package app.widget.ui;

import androidx.compose.runtime.Composer;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import widget.WidgetConfigAction;

public final class PickerButtonContent extends Lambda implements Function2 {
    public final Function1<WidgetConfigAction, Unit> onAction;

    public PickerButtonContent(Function1<? super WidgetConfigAction, Unit> function1) {
        super(2);
        this.onAction = (Function1<WidgetConfigAction, Unit>) function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        // Skips the whole group when the flags report no change and the composer allows skipping.
        if ((((Number) o1).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The replaceable group keeps the remembered slot at a stable position, so
            // rememberedValue reads back the callback stored on the previous pass.
            composer2.startReplaceableGroup(-997403847);
            Function1<WidgetConfigAction, Unit> function1 = this.onAction;
            boolean changed = composer2.changed(function1);
            Object f = composer2.rememberedValue();
            // A new OpenPickerAction is made on first composition, when the slot is empty, or when
            // onAction differs from last time; otherwise the stored one is reused.
            if (changed || f == Composer.Companion.getEmpty()) {
                f = new OpenPickerAction(function1);
                composer2.updateRememberedValue(f);
            }
            composer2.endReplaceableGroup();
            SettingsButtons.ActionIconButton((Function0) f, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
