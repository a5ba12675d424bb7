/*
 * Holds two shared composable lambdas, each wrapping a singleton body under a fixed group key with
 * tracking off, so every caller reuses the same instance.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-2060326749, false, ComposableLambdaFirst.INSTANCE);

    @NotNull
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(1562176402, false, ComposableLambdaSecond.INSTANCE);
}
