package app.components;

import B7.H_2;

import G0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ue.m_2;

public final class StatusBadgeRestart extends m_2 implements Function2 {
    public final int changed;
    public final String label;
    public final boolean selected;

    /**
     * Arguments arrive as label, flags, selected, but VideoPreview receives the flags first.
     */
    public StatusBadgeRestart(String str, int i, boolean z) {
        super(2);
        this.label = str;
        this.selected = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // The low bit is set on every call; e.g. changed 4 is passed as 5.
        VideoPreview.VideoPreview(H_2.d(this.changed | 1), composer, this.label, this.selected);
        return Unit.a;
    }
}
