/*
 * Singleton navigation route "whats_up_from_me_picker", with its route string also exposed as a
 * static field.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public final class WhatsUpFromMePicker extends NavRoute {

    /**
     * Has to precede route, which copies this instance's route during class initialization; in the
     * reverse order that read would dereference null.
     */
    @NotNull
    public static final WhatsUpFromMePicker INSTANCE = new WhatsUpFromMePicker("whats_up_from_me_picker");
    /** The route read from the class, as Kotlin callers read it from an object. */
    public static final String route = ((NavRoute) INSTANCE).route;

    public WhatsUpFromMePicker(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof WhatsUpFromMePicker);
    }

    @Override
    public final int hashCode() {
        return -840263169;
    }

    @Override
    @NotNull
    public final String toString() {
        return "WhatsUpFromMePicker";
    }
}
