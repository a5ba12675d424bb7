/*
 * Exposes one composable lambda wrapper, created at class load, around the MapScreenLambda
 * singleton.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class MapLambdas {
	@NotNull
	public static final ComposableLambdaImpl mapLambda = new ComposableLambdaImpl(-138947545, false, MapScreenLambda.INSTANCE);
}
