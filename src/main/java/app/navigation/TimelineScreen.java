/*
 * Singleton navigation route for the "challenge_timeline_screen_child_list" child screen, with its
 * route string also kept in a static field.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public final class TimelineScreen extends NavRoute {

    @NotNull
    public static final TimelineScreen INSTANCE = new TimelineScreen("challenge_timeline_screen_child_list");
    /** The route read from the class, as Kotlin callers read it from an object. */
    public static final String route = ((NavRoute) INSTANCE).route;

    public TimelineScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Type-only equality ignores the route string, so any TimelineScreen equals INSTANCE; the
        // constant hash matches.
        return this == obj || (obj instanceof TimelineScreen);
    }

    @Override
    public final int hashCode() {
        return -1418109058;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TimelineScreen";
    }
}
