package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the profile destination, created once as a static.
 */
public final class ProfileComposables {
    @NotNull
    public static final ComposableLambda profileContent = new ComposableLambda(-989637975, false, ProfileContent.INSTANCE);
}
