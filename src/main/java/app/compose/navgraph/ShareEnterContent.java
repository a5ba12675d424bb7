/*
 * Route body for the friend-search screen, called with the animated scope, the back-stack entry,
 * the composer and the changed flags. After the enter-from-right animation call, it reads the
 * NavController from NavigationLocals and builds a single PopBackStackAction.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.navigation.NavAnimations;
import contacts.SearchFriendScreenKt;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShareEnterContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public static final ShareEnterContent instance = new ShareEnterContent(4);

    public ShareEnterContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        NavAnimations.enterFromRight((Number) obj4, animatedScope, "$this$composableAnimationEnterFromRight", navBackStackEntry, "it");
        // One instance serves as the back action for both VideoRoute and SearchFriendScreen, so
        // either of them pops the same controller back to its start destination.
        PopBackStackAction popBackStackAction = new PopBackStackAction((androidx.navigation.NavController) composer.consume(NavigationLocals.navigationProvider));
        VideoHostKt.VideoRoute(popBackStackAction, null, null, composer, 0, 6);
        SearchFriendScreenKt.SearchFriendScreen(popBackStackAction, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
