package app.components;

import B7.H_2;

import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ue.m_2;

public final class TextRestartLambda extends m_2 implements Function2 {
    public final int changed;
    public final String text;

    public TextRestartLambda(String str, int i) {
        super(2);
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // Calls GifPreview again with the captured text and bit 0 of the flags set; e.g. 2 is
        // passed as 3.
        GifPreview.GifPreview(H_2.d(this.changed | 1), composer, this.text);
        return Unit.a;
    }
}
