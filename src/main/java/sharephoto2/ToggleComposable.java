/*
 * Composable lambda that draws a SettingsButtons.LabeledButton, taking its checked flag from a
 * State and its click handler from the given function.
 */
package sharephoto2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.jalvivio.belrara.R;

import app.ui.button.SettingsButtons;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Lambda;

public final class ToggleComposable extends Lambda implements Function2 {

    public final Function0<Unit> onClick;
    public final State<Boolean> checked;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Keeps the earlier button when the flags masked with 11 equal 2 and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label comes from the grid_pad string resource. checked is read during
            // composition, so a change to it recomposes this button.
            SettingsButtons.LabeledButton(StringResources_androidKt.stringResource(R.string.grid_pad, composer, 0), this.checked.getValue().booleanValue(), this.onClick, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * The raw parameters go into typed fields unchecked; state must hold a Boolean, or the cast in
     * invoke throws ClassCastException.
     */
    public ToggleComposable(State state, Function0 function0) {
        super(2);
        this.onClick = function0;
        this.checked = state;
    }

}
