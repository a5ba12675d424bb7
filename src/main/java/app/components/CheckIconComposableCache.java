package app.components;

import composables.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class CheckIconComposableCache {

    /**
     * This is built once when the class loads and shared; it wraps the CheckIconLambda singleton.
     */
    @NotNull
    public static final ComposableLambda checkIconContent = new ComposableLambda(1948603985, false, CheckIconLambda.instance);
}
