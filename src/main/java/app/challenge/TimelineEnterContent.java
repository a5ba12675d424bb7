/*
 * Supplies the content of an animated navigation destination: it draws VideoRoute and then
 * ChallengeScreen in the same Composer, both driven by the captured action, and only
 * ChallengeScreen gets the title. The animation scope and back-stack entry passed in do not change
 * the output.
 */
package app.challenge;

import androidx.navigation.NavBackStackEntry;
import app.components.VideoHostKt;
import challenge.ChallengeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class TimelineEnterContent extends Lambda implements Function4 {
    public final Function0<Unit> action;
    public final String title;

    public TimelineEnterContent(String title, Function0 function0) {
        super(4);
        this.action = function0;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composableAnimationEnterFromRight = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // The trailing 6 sets default bits for the second and third arguments, matching the two
        // nulls; ChallengeScreen's 4 does the same for its third argument.
        VideoHostKt.VideoRoute(this.action, null, null, composer, 0, 6);
        ChallengeScreensKt.ChallengeScreen(this.action, this.title, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
