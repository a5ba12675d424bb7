/*
 * Keeps one ComposableLambdaImpl around SkeletonComposable.INSTANCE, built once when the class
 * loads and shared by every caller.
 */
package sharephoto2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SkeletonHolder {

    @NotNull
    public static final ComposableLambdaImpl LAMBDA = new ComposableLambdaImpl(-1592456986, false, SkeletonComposable.INSTANCE);


}
