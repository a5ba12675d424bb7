package app.components;

import composables.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class InfoIconComposableCache {

    /**
     * This is built once when the class loads and shared; it wraps the InfoIconLambda singleton.
     */
    @NotNull
    public static final ComposableLambda infoIconContent = new ComposableLambda(1152437178, false, InfoIconLambda.instance);
}
