package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry point that calls SignedInHost again with the captured title.
 */
public final class RouteContentLambda extends ue.m_2 implements Function2 {
    public final String $title;
    public final int $$changed;

    public RouteContentLambda(String title, int changed) {
        super(2);
        this.$title = title;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        G0.l_2 composer;
        composer = (G0.l_2) p1;
        ((Number)p2).intValue();
        // The flags come first here and the title last, unlike the view-model lambdas.
        RootNavigationHostKt.SignedInHost(B7.H_2.d($$changed | 1), composer, $title);
        Object iNSTANCE = Unit.a;
        return iNSTANCE;
    }
}
