/*
 * Keeps one ComposableLambdaImpl around PlaceholderComposable.INSTANCE, built once when the class
 * loads and shared by every caller.
 */
package sharephoto2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PlaceholderHolder {

    @NotNull
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(1379386965, false, PlaceholderComposable.INSTANCE);

}
