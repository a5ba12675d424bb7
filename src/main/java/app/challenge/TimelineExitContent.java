package app.challenge;

import androidx.navigation.d_2;
import app.components.VideoHost;
import challenge.ChallengeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same shape as the enter content, but it renders the grid variant of the challenge screen instead
 * of the single one.
 */
public final class TimelineExitContent extends ue.m_2 implements te.o_2 {
    public final Function0<Unit> action;
    public final String title;

    public TimelineExitContent(String str, Function0 function0) {
        super(4);
        this.action = function0;
        this.title = str;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        f0.l_2 composableAnimationEnterFromRight = (f0.l_2) obj;
        d_2 it = (d_2) obj2;
        G0.l_2 composer = (G0.l_2) obj3;
        ((Number) obj4).intValue();
        // Video route comes first here too; keeping this order matches the enter content for this
        // destination.
        VideoHost.VideoRoute(this.action, null, null, composer, 0, 6);
        ChallengeScreensKt.ChallengeGridScreen(this.action, this.title, null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
