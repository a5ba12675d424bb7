/*
 * Composable content lambda that shows a SettingsButtons action icon button whose click handler is
 * a CallbackAdapter around the captured callback. The adapter is remembered in the composition, so
 * recompositions with an unchanged callback pass the same instance to the button.
 */
package app.login;

import androidx.compose.runtime.Composer;
import app.ui.button.SettingsButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CallbackComposable extends Lambda<Unit> implements Function2<Composer,Integer,Unit> {
    public final Function0<Unit> $callback;
    public CallbackComposable(final Function0<Unit> function0) {
        super(2);
        this.$callback = function0;
    }
    @Override
    public final Unit invoke(final Composer composer, final Integer integer) {
        // The Integer is Compose's change mask; masking with 0xB (binary 1011) and getting 2 means
        // skip when allowed, e.g. 2 & 0xB = 2 skips on a skipping composer, while 3 & 0xB = 3
        // always redraws.
        if((integer & 0xB) == 2 && composer.getSkipping()) { composer.skipToGroupEnd(); }
        else {
            // The fixed group key keeps the remembered slot stable; the group must be closed
            // before the button is emitted.
            composer.startReplaceableGroup(-765988968);
            final Function0<Unit> function0 = this.$callback;
            final boolean changed = composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            // Reuse the remembered adapter unless the callback changed
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // On first composition rememberedValue is the empty marker, so an adapter is
                // created even when changed is false.
                rememberedValue = new CallbackAdapter(function0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            SettingsButtons.ActionIconButton((Function0) rememberedValue, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
