/*
 * Singleton navigation route with a photoId query placeholder in its template, which navigation
 * fills from the value a caller supplies.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public final class TimelineRealScreen extends NavRoute {

    /**
     * Declared before route, which reads this instance's route during class initialization; if
     * reordered, that read would hit null.
     */
    @NotNull
    public static final TimelineRealScreen INSTANCE = new TimelineRealScreen("target_user_profile_screen_child_timeline_real?photoId={photoId}");
    /** The route read from the class, as Kotlin callers read it from an object. */
    public static final String route = ((NavRoute) INSTANCE).route;

    public TimelineRealScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TimelineRealScreen);
    }

    @Override
    public final int hashCode() {
        return 1978023976;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TimelineRealScreen";
    }
}
