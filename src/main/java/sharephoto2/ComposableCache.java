/*
 * Keeps one ComposableLambdaImpl around EmptyComposable.INSTANCE, built once when the class loads
 * and shared by every caller.
 */
package sharephoto2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableCache {

    @NotNull
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(-1329942939, false, EmptyComposable.INSTANCE);

}
