package app.compose.navgraph;

import O0.ComposableLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the composable wrapper for the photo comment destination, created once as a static.
 */
public final class PhotoCommentComposables {
    @NotNull
    public static final ComposableLambda photoCommentContent = new ComposableLambda(1921754855, false, PhotoCommentContent.INSTANCE);
}
