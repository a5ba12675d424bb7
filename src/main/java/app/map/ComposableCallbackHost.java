/*
 * Composable content lambda that draws SettingsButtons.ActionIconButton. Its click callback wraps
 * the stored action and is remembered across recompositions.
 */
package app.map;

import androidx.compose.runtime.Composer;
import app.ui.button.SettingsButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableCallbackHost extends Lambda implements Function2 {
    public final Function0<Unit> action;


    public ComposableCallbackHost(Function0<Unit> function0) {
        super(2);
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when nothing changed and the composer allows skipping. A changed value of 2 gives
        // 2 & 11 == 2, so the group is skipped; a forced value of 3 gives 3 and the body runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(107151592);
            boolean changed = composer.changed(this.action);
            Object nextSlot = composer.rememberedValue();
            // A new UnitCallbackAdapter is built only when the action differs from the last
            // composition or nothing was remembered yet. Otherwise the remembered wrapper is
            // reused, so the button keeps receiving the same callback instance.
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new UnitCallbackAdapter(this.action);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 callback = (Function0) nextSlot;
            // The group opened above must be closed here, before the button call, to keep start
            // and end calls balanced.
            composer.endReplaceableGroup();
            SettingsButtons.ActionIconButton(
                    callback,
                    composer,
                    0
            );
        }
        return Unit.INSTANCE;
    }
}
