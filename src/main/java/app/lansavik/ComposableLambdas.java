/*
 * Holds two shared ComposableLambdaImpl instances. The static initialiser creates each once around
 * a singleton composable body, PlaceholderComposable and SearchIconComposable.
 */
package app.lansavik;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambdaImpl placeholderLambda;
    @NotNull
    public static final ComposableLambdaImpl searchIconLambda;

    static {
        PlaceholderComposable placeholderComposable = PlaceholderComposable.INSTANCE;


        // The integer is the group key the runtime uses for this lambda, and false marks the
        // lambda as untracked.
        placeholderLambda = new ComposableLambdaImpl(1375779496, false, placeholderComposable);


        SearchIconComposable iconComposable = SearchIconComposable.INSTANCE;


        searchIconLambda = new ComposableLambdaImpl(-1686461665, false, iconComposable);


    }
}
