/*
 * Restart lambda that redraws ErrorPanels.ErrorPanel with the captured message and retry callback
 * each time Compose reruns it.
 */
package app.widget.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorPanelContent extends Lambda implements Function2 {
    public final String message;
    public final Function0<Unit> onRetry;
    public final int changed;

    public ErrorPanelContent(int changed, String message, Function0 onRetry) {
        super(2);
        this.message = message;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Only the captured flags matter; the second argument is read and dropped, and the flags
        // get their lowest bit set before updateChangedFlags.
        ErrorPanels.ErrorPanel(this.message, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
