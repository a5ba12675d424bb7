/*
 * Supplies the content of an animated navigation destination by drawing VideoRoute and then
 * ChallengeGridScreen in the same Composer. Both share the captured action, and only the grid
 * screen gets the title; the scope and back-stack entry passed in do not change the output.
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

public final class TimelineExitContent extends Lambda implements Function4 {
    public final Function0<Unit> action;
    public final String title;

    public TimelineExitContent(String str, Function0 function0) {
        super(4);
        this.action = function0;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composableAnimationEnterFromRight = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        VideoHostKt.VideoRoute(this.action, null, null, composer, 0, 6);
        // Differs from TimelineEnterContent only in drawing the grid screen; its defaults mask 4
        // covers the null third argument.
        ChallengeScreensKt.ChallengeGridScreen(this.action, this.title, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
