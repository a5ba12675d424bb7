/*
 * Renders a settings action icon button wired to the captured click handler whenever Compose calls
 * this two-argument content with a composer and its flags.
 */
package app.profile2;

import app.ui.button.SettingsButtons;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ActionIconButtonContent extends Lambda implements Function2 {
    public final Function0<Unit> $onClick;

    public ActionIconButtonContent(Function0<Unit> function0) {
        super(2);
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((11 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsButtons.ActionIconButton(this.$onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
