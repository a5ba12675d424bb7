package contacts;

import org.jetbrains.annotations.NotNull;

/**
 * Composable lambdas built once at class load, so each key keeps a stable identity.
 */
public final class ToolbarComposableCache {
    @NotNull
    public static final O0.a_2 toolbarContent = new O0.a_2(124119587, false, ToolbarContentLambda.INSTANCE);
    @NotNull
    public static final O0.a_2 secondaryContent = new O0.a_2(-1281072091, false, SecondaryContentLambda.INSTANCE);
}
