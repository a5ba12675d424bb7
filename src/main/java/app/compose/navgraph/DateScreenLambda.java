/*
 * Renders a navigation destination. It hands the animation scope and back stack entry to
 * NavAnimations.enterFromRight, reads the NavHostController from a composition local, then
 * composes VideoRoute and CalendarScreen with one shared close callback.
 */
package app.compose.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import android.os.BaseBundle;
import app.navigation.NavAnimations;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import calendar.CalendarScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class DateScreenLambda extends Lambda implements Function4 {
    public static final DateScreenLambda INSTANCE;

    static {
        INSTANCE = new DateScreenLambda(4);
    }

    @Override
    public final Object invoke(Object $this$composableAnimationEnterFromRight, Object it, Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        NavAnimations.enterFromRight(
                (Number) $changed,
                (AnimatedContentScope) $this$composableAnimationEnterFromRight,
                "$this$composableAnimationEnterFromRight",
                (NavBackStackEntry) it,
                "it");
        NavHostController navController = (NavHostController) composer.consume(NavigationLocals.navigationProvider);
        CloseEditAction onClose = new CloseEditAction(navController);
        // The final 6 is the default mask 0b110, so the second and third arguments, passed as
        // null, take their defaults.
        VideoHostKt.VideoRoute(onClose, null, null, composer, 0, 6);
        BaseBundle arguments = ((NavBackStackEntry) it).getArguments();
        // A missing bundle and a missing key both give null here, and null becomes an empty string
        // on the next line.
        String dateSelected = arguments != null ? arguments.getString("dateSelected") : null;
        // Mask 12 (0b1100) lets the third and fourth null arguments take their defaults.
        CalendarScreenKt.CalendarScreen(dateSelected == null ? "" : dateSelected, onClose, null, null, composer, 0, 12);
        return Unit.INSTANCE;
    }

    public DateScreenLambda(int arity) {
        super(arity);
    }
}
