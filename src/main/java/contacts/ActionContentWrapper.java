/*
 * Composable content that draws the settings ActionIconButton wired to the stored onAction.
 */
package contacts;

import androidx.compose.runtime.Composer;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionContentWrapper extends Lambda implements Function2 {
    public final Function0<Unit> onAction;

    public ActionContentWrapper(Function0<Unit> function0) {
        super(2);
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 carries the change flags; the previous output is kept only when they equal 2 under
        // mask 11 and Compose allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsButtons.ActionIconButton(this.onAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
