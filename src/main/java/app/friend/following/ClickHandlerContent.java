/*
 * Composable content that renders an action icon button whose click runs the captured callback.
 * The callback is wrapped in an InvokeAction kept in the composer's remembered slot. The button
 * therefore receives the same wrapper across recompositions until the callback itself changes.
 */
package app.friend.following;

import app.ui.button.SettingsButtons;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ClickHandlerContent extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public ClickHandlerContent(Function0<Unit> onClick) {
        super(2);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // 11 masks the changed bits, and a result of 2 means nothing changed, so the group is
        // skipped when skipping is allowed. Example: flags 2 skip, flags 3 compose.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            composer.startReplaceableGroup(-1493069636);
            Function0<Unit> onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object value = composer.rememberedValue();
            // A new wrapper is built when the callback differs from the last composition, or on
            // the first pass while the slot still holds the empty marker.
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new InvokeAction(onClick);
                composer.updateRememberedValue(value);
            }
            Function0 function = (Function0) value;
            composer.endReplaceableGroup();
            SettingsButtons.ActionIconButton(function, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
