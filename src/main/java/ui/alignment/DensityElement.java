/*
 * Coroutine context element carrying a density value. getKey returns one shared key, so a context
 * holds at most one DensityElement, and a lookup with DensityElementKey.INSTANCE finds it.
 */
package ui.alignment;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface DensityElement extends CoroutineContext.Element {
    @Override
    @NotNull
    default CoroutineContext.Key<?> getKey() {
        // Every implementation shares this key unless it overrides getKey.
        return DensityElementKey.INSTANCE;
    }

    public final static class DensityElementKey implements CoroutineContext.Key<DensityElement> {
        public static final DensityElementKey INSTANCE = new DensityElementKey();
    }

    int KEY_ORDINAL = 0;

    float density();
}
