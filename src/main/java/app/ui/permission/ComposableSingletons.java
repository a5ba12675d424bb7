/*
 * Holds six Compose lambda wrappers, each built once when the class loads and shared by every
 * caller. Each pairs a fixed integer key with one of the ComposableSingletonsLambda singletons.
 * Those bodies only skip or return, so none of the wrappers emits any UI.
 */
package app.ui.permission;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    /**
     * Each key differs from the other five, and false is passed as the tracked flag of
     * ComposableLambdaImpl.
     */
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1100022306, false, ComposableSingletonsLambda1.instance);
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1348538184, false, ComposableSingletonsLambda2.instance);
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1119982753, false, ComposableSingletonsLambda3.instance);
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1072183240, false, ComposableSingletonsLambda4.instance);
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(162312114, false, ComposableSingletonsLambda5.instance);
    @NotNull
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1724053173, false, ComposableSingletonsLambda6.instance);
}
