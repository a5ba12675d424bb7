/*
 * Composable content that shows SettingsButtons.ActionIconButton wired to the click callback
 * captured at construction, unless the incoming flags let it skip.
 */
package app.whatsup;

import androidx.compose.runtime.Composer;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContentCallbackLambda extends Lambda implements Function2 {

    public final Function0<Unit> onClick;

    public ContentCallbackLambda(Function0<Unit> onClick) {
        super(2);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();

        // With flags 2 the masked value is 2 and the button is skipped while the composer is
        // skipping; flags 3 give 3 and the button is composed.
        if ((i & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsButtons.ActionIconButton(
                    onClick,
                    composer,
                    0
            );
        }

        return Unit.INSTANCE;
    }
}
