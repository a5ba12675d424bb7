package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton navigation route "share_photo_new_circle_picker"; callers read the route through
 * INSTANCE, since no static copy of it is kept.
 */
public final class SharePhotoNewCirclePicker extends NavRoute {

    @NotNull
    public static final SharePhotoNewCirclePicker INSTANCE = new SharePhotoNewCirclePicker("share_photo_new_circle_picker");

    public SharePhotoNewCirclePicker(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type only: any instance equals INSTANCE whatever route it was built with,
        // consistent with the constant hash.
        return this == obj || (obj instanceof SharePhotoNewCirclePicker);
    }

    @Override
    public final int hashCode() {
        return 98040611;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SharePhotoNewCirclePicker";
    }
}
