/*
 * Composable content lambda that shows a SettingsButtons action icon button whose click handler is
 * a UnitCallbackAdapter around the captured callback. The adapter lives in a remembered slot, so
 * the button receives the same instance on every recomposition until the callback itself changes.
 */
package app.login;

import androidx.compose.runtime.Composer;
import app.ui.button.SettingsButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackContentButton extends Lambda<Unit> implements Function2<Composer,Integer,Unit> {
    public final Function0<Unit> $callback;
    public CallbackContentButton(final Function0<Unit> function0) {
        super(2);
        this.$callback = function0;
    }
    @Override
    public final Unit invoke(final Composer composer, final Integer integer) {
        if((integer & 0xB) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            // The fixed key marks a replaceable group that holds the remembered adapter; it is
            // closed before the button call.
            composer.startReplaceableGroup(-647123457);
            final Function0<Unit> function0 = this.$callback;
            final boolean changed = composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            // Reuse the remembered adapter unless the callback changed
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // First composition finds the empty marker, so a new adapter is stored even if
                // changed is false.
                rememberedValue = new UnitCallbackAdapter(function0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // Passing the remembered adapter rather than the raw callback keeps the button's
            // argument identical across recompositions.
            SettingsButtons.ActionIconButton((Function0) rememberedValue, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
