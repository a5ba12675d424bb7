/*
 * Restarts the SignedInHost composable for a captured title: invoking it with a Composer calls
 * SignedInHost again with the same title and the stored change flags.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final String $title;
    public final int $$changed;

    public RouteContentLambda(String title, int changed) {
        super(2);
        this.$title = title;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer;
        composer = (androidx.compose.runtime.Composer) p1;
        ((Number)p2).intValue();
        // The second argument is unboxed but ignored; the stored flags have the low bit (value 1)
        // set, then pass through updateChangedFlags before the call.
        RootNavigationHostKt.SignedInHost($title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        Object iNSTANCE = Unit.INSTANCE;
        return iNSTANCE;
    }
}
