package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton navigation route "share_photo_what_is_circle", read through INSTANCE because no static
 * route field is kept.
 */
public final class SharePhotoWhatIsCircle extends NavRoute {

    @NotNull
    public static final SharePhotoWhatIsCircle INSTANCE = new SharePhotoWhatIsCircle("share_photo_what_is_circle");

    public SharePhotoWhatIsCircle(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Type-only equality keeps any instance equal to INSTANCE, and the fixed hash code stays
        // consistent with it.
        return this == obj || (obj instanceof SharePhotoWhatIsCircle);
    }

    @Override
    public final int hashCode() {
        return -41634887;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SharePhotoWhatIsCircle";
    }
}
