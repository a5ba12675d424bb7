/*
 * Holds two shared composable wrappers, created once at class load: one around
 * ToolbarContentLambda and one around SecondaryContentLambda, each with its own fixed key.
 */
package contacts;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ToolbarComposableCache {
    @NotNull
    public static final ComposableLambdaImpl toolbarContent = new ComposableLambdaImpl(124119587, false, ToolbarContentLambda.INSTANCE);
    @NotNull
    public static final ComposableLambdaImpl secondaryContent = new ComposableLambdaImpl(-1281072091, false, SecondaryContentLambda.INSTANCE);
}
