/*
 * Exposes one composable lambda wrapper, created at class load, around the SearchScreenLambda
 * singleton.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class SearchLambdas {
	@NotNull
	public static final ComposableLambdaImpl searchLambda = new ComposableLambdaImpl(1579334615, false, SearchScreenLambda.INSTANCE);
}
