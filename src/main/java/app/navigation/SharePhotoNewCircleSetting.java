package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton navigation route "share_photo_new_circle_setting"; the route is reached only through
 * INSTANCE, with no static copy.
 */
public final class SharePhotoNewCircleSetting extends NavRoute {

    @NotNull
    public static final SharePhotoNewCircleSetting INSTANCE = new SharePhotoNewCircleSetting("share_photo_new_circle_setting");

    public SharePhotoNewCircleSetting(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares by type alone, so two instances built with different routes still count as
        // equal; the constant hash agrees.
        return this == obj || (obj instanceof SharePhotoNewCircleSetting);
    }

    @Override
    public final int hashCode() {
        return 1308257883;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SharePhotoNewCircleSetting";
    }
}
