/*
 * Holds one shared ComposableLambdaImpl that wraps the TransparentProgressLambda singleton, so
 * every caller reuses the same progress composable.
 */
package app.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ProgressBarComposableCache {

    @NotNull
    public static final ComposableLambdaImpl progressBarContent = new ComposableLambdaImpl(1228774494, false, TransparentProgressLambda.instance);
}
