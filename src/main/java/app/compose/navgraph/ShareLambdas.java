/*
 * Exposes one composable lambda wrapper, created at class load, around the ShareScreenLambda
 * singleton.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ShareLambdas {
	@NotNull
	public static final ComposableLambdaImpl shareLambda = new ComposableLambdaImpl(883230848, false, ShareScreenLambda.INSTANCE);
}
