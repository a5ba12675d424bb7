/*
 * Restart callback that calls VideoPreview.VideoPreview again with the captured label and selected
 * flag, on the Composer it is given.
 */
package app.components;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class StatusBadgeRestart extends Lambda implements Function2 {
    public final int changed;
    public final String label;
    public final boolean selected;

    public StatusBadgeRestart(String str, int i, boolean z) {
        super(2);
        this.label = str;
        this.selected = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on changed before updateChangedFlags, so a stored changed of 0 enters it as
        // 1. The second invoke argument is read and ignored.
        VideoPreview.VideoPreview(this.label, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
