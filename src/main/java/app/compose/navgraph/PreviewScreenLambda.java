/*
 * Renders a destination. After passing the animation scope and back stack entry to
 * NavAnimations.enterFromRight, it composes VideoRoute with a do-nothing dismiss callback, then
 * ProfileOnBoardShareQrScreen, without reading the navigation controller.
 */
package app.compose.navgraph;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.navigation.NavAnimations;
import app.components.VideoHostKt;
import app.profile.onboardingqr.ProfileOnBoardShareQrScreenKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PreviewScreenLambda extends Lambda implements Function4 {
	public static final PreviewScreenLambda INSTANCE;

	static {
		INSTANCE = new PreviewScreenLambda(4);
	}

	@Override
	public final Object invoke(Object objComposableScope, Object objNavBackStackEntry, Object objComposer, Object objChanged) {
		AnimatedContentScope $this$composableAnimationEnterFromRight = (AnimatedContentScope) objComposableScope;
		NavBackStackEntry it = (NavBackStackEntry) objNavBackStackEntry;
		Composer $composer2 = (Composer) objComposer;
		NavAnimations.enterFromRight((Number) objChanged, $this$composableAnimationEnterFromRight, "$this$composableAnimationEnterFromRight", it, "it");
		// Changed value 6 marks the singleton first argument as static. Default mask 6 lets the
		// two null arguments take their defaults.
		VideoHostKt.VideoRoute(NoOpDismiss.INSTANCE, null, null, $composer2, 6, 6);
		// Mask 3 (0b11) lets both null arguments take their defaults.
		ProfileOnBoardShareQrScreenKt.ProfileOnBoardShareQrScreen(null, null, $composer2, 0, 3);
		return Unit.INSTANCE;
	}

	public PreviewScreenLambda(int arity) {
		super(arity);
	}
}
