package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the share-photo destination, created once as a static.
 */
public final class CompositionWrappers {
    @NotNull
    public static final ComposableLambda sharePhotoContent = new ComposableLambda(854248952, false, SharePhotoContent.INSTANCE);
}
