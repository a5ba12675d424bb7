package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Route "target_user_profile_screen_child_grid"; equality ignores the route string and compares
 * only type.
 */
public final class GridScreen extends NavRoute {

    @NotNull
    public static final GridScreen INSTANCE = new GridScreen("target_user_profile_screen_child_grid");
    /** The route read from the class, as Kotlin callers read it from an object. */
    public static final String route = ((NavRoute) INSTANCE).route;

    public GridScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GridScreen);
    }

    @Override
    public final int hashCode() {
        return -265146961;
    }

    @Override
    @NotNull
    public final String toString() {
        return "GridScreen";
    }
}
