package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the timeline list destination, created once as a static.
 */
public final class EmptyScreenComposables {
    @NotNull
    public static final ComposableLambda emptyScreenContent = new ComposableLambda(1711650759, false, EmptyScreenContent.INSTANCE);
}
