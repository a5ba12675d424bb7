/*
 * Composable content lambda that draws a SettingsButtons action icon button wired to the stored
 * onClick callback.
 */
package app.widget.ui;

import androidx.compose.runtime.Composer;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonContent extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public ActionButtonContent(Function0<Unit> function0) {
        super(2);
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        // When the flags report no change and the composer allows skipping, it skips to the group
        // end instead of redrawing the button.
        if ((((Number) o1).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            SettingsButtons.ActionIconButton(this.onClick, composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
