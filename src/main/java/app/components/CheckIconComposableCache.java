/*
 * Holds one shared ComposableLambdaImpl that wraps the CheckIconLambda singleton, so every caller
 * reuses the same check-icon composable.
 */
package app.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CheckIconComposableCache {

    @NotNull
    public static final ComposableLambdaImpl checkIconContent = new ComposableLambdaImpl(1948603985, false, CheckIconLambda.instance);
}
