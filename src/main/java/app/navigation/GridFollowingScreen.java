/*
 * Singleton navigation route for the "challenge_timeline_screen_child_grid_following" child
 * screen, with its route string also exposed as a static field.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public final class GridFollowingScreen extends NavRoute {

    /**
     * Must stay declared before route, which reads this instance's route during class
     * initialization; swapping the two would dereference null.
     */
    @NotNull
    public static final GridFollowingScreen INSTANCE = new GridFollowingScreen("challenge_timeline_screen_child_grid_following");
    /** The route read from the class, as Kotlin callers read it from an object. */
    public static final String route = ((NavRoute) INSTANCE).route;

    public GridFollowingScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GridFollowingScreen);
    }

    @Override
    public final int hashCode() {
        return 1021890918;
    }

    @Override
    @NotNull
    public final String toString() {
        return "GridFollowingScreen";
    }
}
