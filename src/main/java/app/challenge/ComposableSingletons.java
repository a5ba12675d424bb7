/*
 * Holds two static composable lambdas that wrap the single instances of PlaceholderComposableA and
 * PlaceholderComposableB, each under its own fixed key and with tracking turned off.
 */
package app.challenge;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambdaImpl placeholderComposableA = new ComposableLambdaImpl(-649297504, false, PlaceholderComposableA.INSTANCE);

    @NotNull
    public static final ComposableLambdaImpl placeholderComposableB = new ComposableLambdaImpl(-973305887, false, PlaceholderComposableB.INSTANCE);
}
