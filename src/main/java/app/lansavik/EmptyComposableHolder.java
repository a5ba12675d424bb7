/*
 * Creates one shared ComposableLambdaImpl around EmptyComposable.INSTANCE in the static
 * initialiser, with a fixed group key and marked untracked.
 */
package app.lansavik;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class EmptyComposableHolder {
    @NotNull
    public static final ComposableLambdaImpl emptyLambda;

    static {
        EmptyComposable emptyComposable = EmptyComposable.INSTANCE;


        emptyLambda = new ComposableLambdaImpl(1238244540, false, emptyComposable);


    }
}
