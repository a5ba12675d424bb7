package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the map destination, created once as a static.
 */
public final class ScreenIdComposables {
    @NotNull
    public static final ComposableLambda screenIdContent = new ComposableLambda(-36183006, false, ScreenIdContent.INSTANCE);
}
