package app.ui.button;

import B7.H_2;
import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 taking a composer and a changed mask that re-invokes ButtonContent with the captured
 * label, tag, flags and index.
 */
public final class ComposeTextLambda extends ue.m_2 implements Function2 {
    public final String label;
    public final Integer tag;
    public final int changedFlags;
    public final int index;

    public ComposeTextLambda(String label, Integer tag, int changedFlags, int index) {
        super(2);
        this.label = label;
        this.tag = tag;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        l_2 composer = (l_2) composerObj;
        ((Number) changed).intValue();
        // The low bit is forced on before H_2.d, so the call always gets an updated mask even when
        // changedFlags is 0.
        int updatedFlags = H_2.d(this.changedFlags | 1);
        TextButtonKt.ButtonContent(this.label, this.tag, composer, updatedFlags, index);
        return Unit.INSTANCE;
    }
}
