/*
 * Holds one shared ComposableLambdaImpl that wraps the InfoIconLambda singleton, so every caller
 * reuses the same info-icon composable.
 */
package app.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class InfoIconComposableCache {

    @NotNull
    public static final ComposableLambdaImpl infoIconContent = new ComposableLambdaImpl(1152437178, false, InfoIconLambda.instance);
}
