/*
 * Holds one shared composable wrapper around IconSearchContentLambda, created once when the class
 * loads and reused on every access.
 */
package contacts;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableCache {
    @NotNull
    public static final ComposableLambdaImpl iconSearchContent = new ComposableLambdaImpl(1852309789, false, IconSearchContentLambda.INSTANCE);
}
