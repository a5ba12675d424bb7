/*
 * Exact runtime class comparison: a subclass and its superclass compare unequal, unlike
 * instanceof.
 */
package ui.alignment;

import org.jetbrains.annotations.NotNull;

public final class ClassUtils {
    public static final boolean isSameClass(@NotNull Object obj1, @NotNull Object obj2) {
        // A null argument throws NullPointerException on getClass.
        return obj1.getClass() == obj2.getClass();
    }
}
