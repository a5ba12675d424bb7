/*
 * Holds four composable lambda wrappers, built once in the static initializer. Each one pairs a
 * fixed key with a screen lambda singleton.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
	@NotNull
	public static final ComposableLambdaImpl settingsLambda;
	@NotNull
	public static final ComposableLambdaImpl detailLambda;
	@NotNull
	public static final ComposableLambdaImpl listLambda;
	@NotNull
	public static final ComposableLambdaImpl previewLambda;

	static {
		// Each wrapper shares the screen lambda's INSTANCE rather than creating a new one, and
		// false is passed as the tracked flag.
		settingsLambda = new ComposableLambdaImpl(1847611300, false, SettingsScreenLambda.INSTANCE);
		detailLambda = new ComposableLambdaImpl(683085595, false, DetailScreenLambda.INSTANCE);
		listLambda = new ComposableLambdaImpl(-1817696356, false, ListScreenLambda.INSTANCE);
		previewLambda = new ComposableLambdaImpl(-23511011, false, PreviewScreenLambda.INSTANCE);
	}
}
