/*
 * Composable content lambda that shows a SettingsButtons action icon button wired straight to the
 * captured callback, with no remembered wrapper.
 */
package app.login;

import androidx.compose.runtime.Composer;
import app.ui.button.SettingsButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackContent extends Lambda<Unit> implements Function2<Composer,Integer,Unit> {
    public final Function0<Unit> $callback;
    public CallbackContent(final Function0<Unit> function0) {
        super(2);
        this.$callback = function0;
    }
    @Override
    public final Unit invoke(final Composer composer, final Integer integer) {
        // A mask of 2 (2 & 0xB == 2) on a skipping composer skips the group; any other mask draws
        // the button.
        if((integer & 0xB) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else { SettingsButtons.ActionIconButton(this.$callback, composer, 0); }
        return Unit.INSTANCE;
    }
}
