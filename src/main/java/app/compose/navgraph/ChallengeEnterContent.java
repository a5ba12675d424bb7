/*
 * Route body for the challenge screen, called with the animated scope, the back-stack entry, the
 * composer and the changed flags. It reads the NavController from NavigationLocals and wraps it in
 * a DismissScreenAction, which it passes to VideoRoute. It then reads challengeMessage and
 * challengeId from the entry's arguments. The challenge screen is rendered under a child
 * NavController provided through navigationChildProvider, so content below reads that controller
 * from the local.
 */
package app.compose.navgraph;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.navigation.NavAnimations;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.Unit;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.jvm.internal.Lambda;

public final class ChallengeEnterContent extends Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Shared single instance. Arity 4 matches the four arguments of invoke.
     */
    public static final ChallengeEnterContent instance = new ChallengeEnterContent(4);

    public ChallengeEnterContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        NavAnimations.enterFromRight((Number) obj4, animatedScope, "$this$composableAnimationEnterFromRight", navBackStackEntry, "it");
        androidx.navigation.NavController navController = (androidx.navigation.NavController) composer.consume(NavigationLocals.navigationProvider);
        DismissScreenAction dismissScreenAction = new DismissScreenAction(navController);
        VideoHostKt.VideoRoute(dismissScreenAction, null, null, composer, 0, 6);
        Bundle arguments = navBackStackEntry.getArguments();
        String str = "";
        // A null bundle and an absent key both leave the message as the empty string, so
        // ChallengeScreen never receives null here.
        String string = arguments != null ? arguments.getString("challengeMessage") : str;
        if (string == null) {
            string = str;
        }
        Bundle arguments2 = navBackStackEntry.getArguments();
        // challengeId follows the same rule: a null bundle or an absent key gives an empty id.
        if (arguments2 != null) {
            String string2 = arguments2.getString("challengeId");
            if (string2 != null) {
                str = string2;
            }
        }
        // rememberNavController keeps the same child controller across recompositions.
        // ChallengeMessageContent takes the id first and the message second.
        CompositionLocalKt.CompositionLocalProvider(NavigationLocals.navigationChildProvider.provides(NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0)), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer, 423165508, true, new ChallengeMessageContent(str, string)), composer, 56);
        return Unit.INSTANCE;
    }
}
