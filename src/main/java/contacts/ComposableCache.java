package contacts;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a composable lambda built once, so recomposition does not allocate a new one.
 */
public final class ComposableCache {
    @NotNull
    public static final O0.a_2 iconSearchContent = new O0.a_2(1852309789, false, IconSearchContentLambda.INSTANCE);
}
