package app.components;

import composables.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ProgressBarComposableCache {

    /**
     * This is built once when the class loads and shared; it wraps the TransparentProgressLambda
     * singleton.
     */
    @NotNull
    public static final ComposableLambda progressBarContent = new ComposableLambda(1228774494, false, TransparentProgressLambda.instance);
}
