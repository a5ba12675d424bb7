/*
 * Lazy-list item content that draws one user avatar per index: Compose passes the item scope, the
 * index, the composer and change flags, and the index picks the User from the captured list.
 */
package app.widget.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.jalvivio.belrara.data.model.User;

import app.components.AvatarUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class UserListItem extends Lambda implements Function4 {
    public final List users;

    public UserListItem(List list) {
        super(4);
        this.users = list;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope item = (LazyItemScope) o;
        int intValue = ((Number) o1).intValue();
        Composer composer2 = (Composer) o2;
        int intValue2 = ((Number) o3).intValue();
        // When the caller left the flags for the item scope or the index unset, they are filled in
        // from composer.changed so the skip test below has a definite answer.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer2.changed(item) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer2.changed(intValue) ? 32 : 16;
        }
        // Skips the item only when the filled-in flags show that neither scope nor index changed
        // and the composer allows skipping.
        if ((intValue2 & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            User user = (User) this.users.get(intValue);
            composer2.startReplaceableGroup(538604399);
            String photoURL = user.getPhotoURL();
            // A null photo URL becomes an empty string, so ProfileAvatar always receives a String;
            // the display name is passed as is.
            if (photoURL == null) {
                photoURL = "";
            }
            AvatarUi.ProfileAvatar(photoURL, user.getDisplayName(), 28, false, false, false, false, composer2, 384, 120);
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
