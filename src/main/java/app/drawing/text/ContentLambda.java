package app.drawing.text;

import D0.l2_2;
import G0.l_2;

import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ue.m_2;

/**
 * Composable body that draws the "Aa" sample, styled according to whether it is selected.
 */
public final class ContentLambda extends m_2 implements Function2 {
    public final A1.l_2 content;
    public final boolean selected;


    public ContentLambda(boolean selected, A1.r_2 content) {
        super(2);
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
                l_2 composer = (l_2) composerArg;
                // When the change bits report nothing new and the composer allows skipping, the
                // previous output is reused.
                if ((changed & 11) == 2 && composer.r()) {
                composer.w();
        } else {
                // Both the colour and the A1.A_2 style switch on selected, so the two states must
                // stay paired.
                l2_2.b("Aa", null, this.selected ? AppColors.SelectedText : AppColors.UnselectedText, 0L, null, this.selected ? A1.A_2.j : A1.A_2.h, this.content, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130970);
        }
        return Unit.a;
    }
}
