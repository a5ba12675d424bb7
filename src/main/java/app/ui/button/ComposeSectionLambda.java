/*
 * Restart lambda that recomposes primaryButton with the captured content callback and title, then
 * the composer and an updated flags mask.
 */
package app.ui.button;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Callback handed to primaryButton as its first argument, ahead of the title.
     */
    public final Function0<Unit> content;
    public final String title;
    public final int changedFlags;

    public ComposeSectionLambda(int changedFlags, String title, Function0 content) {
        super(2);
        this.content = content;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();
        // Bit 1 is ORed in before RecomposeScopeImplKt.d, so a changedFlags of 0 is passed on as 1 before the
        // transform.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0<Unit> function0 = this.content;
        PrimaryButtonKt.primaryButton(function0, this.title, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
