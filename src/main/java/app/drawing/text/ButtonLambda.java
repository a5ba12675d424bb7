/*
 * Composable content that shows the settings screen button with a click handler kept across
 * recompositions. When the change flags and the composer allow skipping, nothing new is emitted.
 * Otherwise action is wrapped in a UnitCallbackLambda, remembered inside a replaceable group, and
 * handed to SettingsButtons.SettingsScreen.
 */
package app.drawing.text;

import androidx.compose.runtime.Composer;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ButtonLambda extends Lambda implements Function2 {
    public final Function0<Unit> action;


    public ButtonLambda(Function0<Unit> action) {
        super(2);
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
        } else {
                composer.startReplaceableGroup(1391137552);
                Function0<Unit> action = this.action;
                // composer.changed also records action, so a new action instance builds a new
                // wrapper instead of reusing the remembered one.
                boolean changedInvalidate = composer.changed(action);
                Object remembered = composer.rememberedValue();
                if (changedInvalidate || remembered == Composer.Companion.getEmpty()) {
                        remembered = new UnitCallbackLambda(action);
                        composer.updateRememberedValue(remembered);
        }

                Function0 onClick = (Function0) remembered;
                composer.endReplaceableGroup();
                SettingsButtons.SettingsScreen(onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
