/*
 * Destination body that draws TimelineListViewScreen. It ignores the scope, the back stack entry
 * and the change flags it receives, and passes on only the composer.
 */
package app.compose.navgraph;

import app.timeline.TimelineListViewScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class EmptyScreenContent extends Lambda implements Function4 {
    public static final EmptyScreenContent INSTANCE = new EmptyScreenContent(4);

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The first parameter is passed as null, so the screen gets no argument of this block's
        // own.
        TimelineListViewScreenKt.TimelineListViewScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }

    public EmptyScreenContent(int arity) {
        super(arity);
    }
}
