/*
 * Exposes one composable lambda wrapper, created at class load, around the PhotoScreenLambda
 * singleton.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PhotoLambdas {
	@NotNull
	public static final ComposableLambdaImpl photoLambda = new ComposableLambdaImpl(842302887, false, PhotoScreenLambda.INSTANCE);
}
