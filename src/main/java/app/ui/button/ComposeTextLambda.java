/*
 * Restart lambda that recomposes ButtonContent with the captured label and Integer tag, followed
 * by the composer, an updated mask and index.
 */
package app.ui.button;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String label;
    /**
     * Because the tag is a boxed Integer, null can be stored here and is passed on to
     * ButtonContent as is.
     */
    public final Integer tag;
    public final int changedFlags;
    /**
     * index goes last and unchanged, so the bit-0 forcing applied to changedFlags does not touch
     * it.
     */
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
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();
        // The low bit is forced on before RecomposeScopeImplKt.d, so the call always gets an updated mask even when
        // changedFlags is 0.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextButtonKt.ButtonContent(this.label, this.tag, composer, updatedFlags, index);
        return Unit.INSTANCE;
    }
}
