package app.ui.permission;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    /**
     * Each key is a fixed identity for its lambda group. Changing one makes the composer treat the
     * lambda as a different group.
     */
    @NotNull
    public static final O0.a_2 composableLambda1 = new O0.a_2(-1100022306, false, ComposableSingletonsLambda1.instance);
    @NotNull
    public static final O0.a_2 composableLambda2 = new O0.a_2(1348538184, false, ComposableSingletonsLambda2.instance);
    @NotNull
    public static final O0.a_2 composableLambda3 = new O0.a_2(1119982753, false, ComposableSingletonsLambda3.instance);
    @NotNull
    public static final O0.a_2 composableLambda4 = new O0.a_2(1072183240, false, ComposableSingletonsLambda4.instance);
    @NotNull
    public static final O0.a_2 composableLambda5 = new O0.a_2(162312114, false, ComposableSingletonsLambda5.instance);
    @NotNull
    public static final O0.a_2 composableLambda6 = new O0.a_2(-1724053173, false, ComposableSingletonsLambda6.instance);
}
