/*
 * Singleton navigation route whose template carries a photoId query argument in navigation's
 * {name} placeholder form; a caller navigating to it must put a concrete value in place of the
 * placeholder.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public final class TimelinePhotoVideoScreen extends NavRoute {

    /**
     * Must come before route, which copies this instance's route while the class initializes; in
     * the other order it would read null.
     */
    @NotNull
    public static final TimelinePhotoVideoScreen INSTANCE = new TimelinePhotoVideoScreen("target_user_profile_screen_child_timeline_photo_video?photoId={photoId}");
    /** The route read from the class, as Kotlin callers read it from an object. */
    public static final String route = ((NavRoute) INSTANCE).route;

    public TimelinePhotoVideoScreen(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TimelinePhotoVideoScreen);
    }

    @Override
    public final int hashCode() {
        return -1040203469;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TimelinePhotoVideoScreen";
    }
}
