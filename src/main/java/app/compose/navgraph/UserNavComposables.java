package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the user destination, created once as a static.
 */
public final class UserNavComposables {
    @NotNull
    public static final ComposableLambda userNavContent = new ComposableLambda(-63776823, false, UserNavContent.INSTANCE);
}
