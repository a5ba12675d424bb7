/*
 * Exposes one composable lambda wrapper, created at class load, around the ProfileTabScreenLambda
 * singleton.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ProfileTabLambdas {
	@NotNull
	public static final ComposableLambdaImpl profileTabLambda = new ComposableLambdaImpl(-313826812, false, ProfileTabScreenLambda.INSTANCE);
}
