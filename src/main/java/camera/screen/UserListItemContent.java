/*
 * Lazy-list item content that fetches the User at the requested index and shows it as a 28-size
 * ProfileAvatar built from its photo URL and display name, calling skipToGroupEnd instead when the
 * dirty-flag test passes and the composer is skipping.
 */
package camera.screen;

import com.jalvivio.belrara.data.model.User;

import java.util.List;

import androidx.compose.runtime.Composer;

import app.components.AvatarUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class UserListItemContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<User> $users;

    public UserListItemContent(List list) {
        super(4);
        this.$users = list;
    }

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        invoke(lazyItemScope, num.intValue(), composer, num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        // Dirty flags for the scope and index parameters
        int dirty;
        // With $changed & 14 equal to 0, composer.changed decides whether 4 or 2 is OR-ed in for
        // the scope; any nonzero result keeps $changed as is.
        if (($changed & 14) == 0) {
            dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Under mask 112 the index adds 32 or 16; the item is skipped only when the value masked
        // by 731 equals 146, so 4 | 32 = 36 always renders.
        if (((($changed & 112) == 0 ? dirty | ($composer.changed(index) ? 32 : 16) : dirty) & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // List.get throws when the index is outside the list.
            User user = this.$users.get(index);
            $composer.startReplaceableGroup(-1283462041);
            String photo = user.getPhotoURL();
            if (photo == null) {
                photo = "";
            }
            String namePhone = user.getDisplayName();
            AvatarUi.ProfileAvatar(photo, namePhone, 28, false, false, false, false, $composer, 384, 120);
            $composer.endReplaceableGroup();
        }
    }
}
