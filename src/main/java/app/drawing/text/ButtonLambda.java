package app.drawing.text;

import G0.l_2;

import app.ui.button.SettingsButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ue.m_2;

/**
 * Draws the settings button, keeping its click wrapper across recompositions.
 */
public final class ButtonLambda extends m_2 implements Function2 {
    public final Function0<Unit> action;


    public ButtonLambda(Function0<Unit> action) {
        super(2);
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
                l_2 composer = (l_2) composerArg;
                if ((changed & 11) == 2 && composer.r()) {
                composer.w();
        } else {
                composer.e(1391137552);
                Function0<Unit> action = this.action;
                // A new wrapper is built when action changes; otherwise the remembered wrapper is
                // reused, which keeps the click callback stable.
                boolean changedInvalidate = composer.I(action);
                Object remembered = composer.f();
                if (changedInvalidate || remembered == l_2.a_2.a) {
                        remembered = new UnitCallbackLambda(action);
                        composer.B(remembered);
        }

                Function0 onClick = (Function0) remembered;
                composer.F();
                SettingsButtons.SettingsScreen(onClick, composer, 0);
        }
        return Unit.a;
    }
}
