/*
 * Composable content callback that draws a SettingsButtons.ActionIconButton wired to the stored
 * callback. When the composer allows it and the inputs are unchanged, it skips the group instead.
 */
package profile.settings;

import app.ui.button.SettingsButtons;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda implements Function2 {
    public final Function0<Unit> callback;

    public ComposableContent(Function0<Unit> function0) {
        super(2);
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skip recomposition when inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Passes 0 as the button's own flags instead of forwarding the flags this call
            // received.
            SettingsButtons.ActionIconButton(this.callback, composer, 0);
        } else {
            // In the skip branch, skipToGroupEnd is needed so the composer moves past this group's
            // content without emitting it again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
