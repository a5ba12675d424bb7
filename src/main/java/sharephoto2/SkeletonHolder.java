package sharephoto2;

import org.jetbrains.annotations.NotNull;

import composable.ComposableLambda;

/**
 * Holds a single composable lambda for the share button slot.
 */
public final class SkeletonHolder {

    @NotNull
    public static final ComposableLambda LAMBDA = new ComposableLambda(-1592456986, false, SkeletonComposable.INSTANCE);


}
