/*
 * Composable lambda that draws SettingsButtons.ActionIconButton wired to the onClick it was built
 * with.
 */
package sharephoto2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.button.SettingsButtons;
import kotlin.jvm.internal.Lambda;

public final class ContentComposable extends Lambda implements Function2 {

    public final Function0<Unit> onClick;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Keeps the earlier output when the flags masked with 11 equal 2 and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsButtons.ActionIconButton(this.onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public ContentComposable(Function0<Unit> function0) {
        super(2);
        this.onClick = function0;
    }

}
