/*
 * Restart lambda that recomposes SettingsButton with the composer and a mask taken from the
 * captured changedFlags with bit 0 set, then passed through updateChangedFlags; for example,
 * changedFlags 6 becomes 7 first.
 */
package app.ui.button;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRetainLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int changedFlags;

    public ComposeRetainLambda(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();
        SettingsKt.SettingsButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
