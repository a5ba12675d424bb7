package app.challenge;

import androidx.navigation.d_2;
import app.components.VideoHost;
import challenge.ChallengeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation content lambda of arity four; the animation scope and back stack entry are cast but
 * unused, and only the composer reaches the two composables.
 */
public final class TimelineEnterContent extends ue.m_2 implements te.o_2 {
    public final Function0<Unit> action;
    public final String title;

    public TimelineEnterContent(String title, Function0 function0) {
        super(4);
        this.action = function0;
        this.title = title;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        f0.l_2 composableAnimationEnterFromRight = (f0.l_2) obj;
        d_2 it = (d_2) obj2;
        G0.l_2 composer = (G0.l_2) obj3;
        ((Number) obj4).intValue();
        // The video route is emitted before the challenge screen, so both share this destination
        // and the same action callback.
        VideoHost.VideoRoute(this.action, null, null, composer, 0, 6);
        ChallengeScreensKt.ChallengeScreen(this.action, this.title, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
