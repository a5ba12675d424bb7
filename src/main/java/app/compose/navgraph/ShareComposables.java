package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the reacted users destination, created once as a static.
 */
public final class ShareComposables {
    @NotNull
    public static final ComposableLambda shareContent = new ComposableLambda(-442188628, false, ShareContent.INSTANCE);
}
