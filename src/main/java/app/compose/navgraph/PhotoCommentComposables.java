/*
 * Holds one static composable lambda, built at class load, that wraps
 * PhotoCommentContent.INSTANCE.
 */
package app.compose.navgraph;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class PhotoCommentComposables {
    @NotNull
    public static final ComposableLambdaImpl photoCommentContent = new ComposableLambdaImpl(1921754855, false, PhotoCommentContent.INSTANCE);
}
