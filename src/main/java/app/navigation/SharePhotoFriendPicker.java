package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton navigation route "share_photo_friend_picker"; no static copy of the route is kept, so
 * callers read it through INSTANCE.
 */
public final class SharePhotoFriendPicker extends NavRoute {

    @NotNull
    public static final SharePhotoFriendPicker INSTANCE = new SharePhotoFriendPicker("share_photo_friend_picker");

    public SharePhotoFriendPicker(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so the route string never affects it, and the hash is a
        // matching constant.
        return this == obj || (obj instanceof SharePhotoFriendPicker);
    }

    @Override
    public final int hashCode() {
        return 1042746119;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SharePhotoFriendPicker";
    }
}
