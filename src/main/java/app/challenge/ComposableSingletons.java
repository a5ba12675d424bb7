package app.challenge;

import org.jetbrains.annotations.NotNull;

/**
 * Cached composable lambdas, keyed by fixed integers so they are reused across compositions.
 */
public final class ComposableSingletons {
    @NotNull
    public static final O0.a_2 placeholderComposableA = new O0.a_2(-649297504, false, PlaceholderComposableA.INSTANCE);

    @NotNull
    public static final O0.a_2 placeholderComposableB = new O0.a_2(-973305887, false, PlaceholderComposableB.INSTANCE);
}
