/*
 * Keeps one ComposableLambdaImpl around LoadingComposable.INSTANCE, built once when the class
 * loads and shared by every caller.
 */
package sharephoto2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LoadingHolder {

    @NotNull
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(1320763405, false, LoadingComposable.INSTANCE);

}
