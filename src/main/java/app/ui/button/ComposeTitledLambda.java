/*
 * Restart lambda that recomposes UppercaseButtonContent with a captured title and a nested
 * composable content lambda, adding the composer, an updated mask and the captured index.
 */
package app.ui.button;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTitledLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String title;
    public final Function2<Composer, Integer, Unit> content;
    public final int changedFlags;
    public final int index;

    public ComposeTitledLambda(int changedFlags, int index, String title, Function2 content) {
        super(2);
        this.title = title;
        this.content = content;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();
        // Bit 0 is set on changedFlags before updateChangedFlags, so 0 becomes 1 and 5 stays 5,
        // while index is passed on unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str = this.title;
        Function2<Composer, Integer, Unit> function2 = this.content;
        ButtonLayouts.UppercaseButtonContent(str, function2, composer, updatedFlags, this.index);
        return Unit.INSTANCE;
    }
}
