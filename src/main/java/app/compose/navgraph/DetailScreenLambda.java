/*
 * Renders a destination. It passes the animation scope and back stack entry to
 * NavAnimations.enterFromRight, reads the NavHostController from a composition local, then
 * composes VideoRoute and ProfileInitUserNameScreen. Both share one CloseDetailAction, so closing
 * from either pops the back stack to the start destination.
 */
package app.compose.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.navigation.NavAnimations;
import app.components.VideoHostKt;
import app.drawingtools.NavigationLocals;
import app.profileinit.ProfileInitUserNameScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

public final class DetailScreenLambda extends Lambda implements Function4 {
	public static final DetailScreenLambda INSTANCE;

	static {
		INSTANCE = new DetailScreenLambda(4);
	}

	@Override
	public final Object invoke(Object objComposableScope, Object objNavBackStackEntry, Object objComposer, Object objChanged) {
		AnimatedContentScope $this$composableAnimationEnterFromRight = (AnimatedContentScope) objComposableScope;
		NavBackStackEntry it = (NavBackStackEntry) objNavBackStackEntry;
		Composer $composer2 = (Composer) objComposer;
		NavAnimations.enterFromRight((Number) objChanged, $this$composableAnimationEnterFromRight, "$this$composableAnimationEnterFromRight", it, "it");
		NavHostController navController = (NavHostController) $composer2.consume(NavigationLocals.navigationProvider);
		CloseDetailAction onClose = new CloseDetailAction(navController);
		// Default mask 6 (0b110) leaves the second and third null arguments at their defaults. The
		// profile screen call below uses the same mask.
		VideoHostKt.VideoRoute(onClose, null, null, $composer2, 0, 6);
		ProfileInitUserNameScreenKt.ProfileInitUserNameScreen(onClose, null, null, $composer2, 0, 6);
		return Unit.INSTANCE;
	}

	public DetailScreenLambda(int arity) {
		super(arity);
	}
}
