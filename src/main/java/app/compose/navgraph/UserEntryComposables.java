package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the friend list destination, created once as a static.
 */
public final class UserEntryComposables {
    @NotNull
    public static final ComposableLambda userEntryContent = new ComposableLambda(-1287330233, false, UserEntryContent2.INSTANCE);
}
