/*
 * Singleton navigation route for the "challenge_timeline_screen_child_grid_public" child screen,
 * with its route string also kept in a static field.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public final class GridPublicScreen extends NavRoute {

    @NotNull
    public static final GridPublicScreen INSTANCE = new GridPublicScreen("challenge_timeline_screen_child_grid_public");
    /** The route read from the class, as Kotlin callers read it from an object. */
    public static final String route = ((NavRoute) INSTANCE).route;

    public GridPublicScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the route string: any GridPublicScreen equals INSTANCE, and the fixed
        // hash code keeps hashing consistent with that.
        return this == obj || (obj instanceof GridPublicScreen);
    }

    @Override
    public final int hashCode() {
        return 1728646604;
    }

    @Override
    @NotNull
    public final String toString() {
        return "GridPublicScreen";
    }
}
