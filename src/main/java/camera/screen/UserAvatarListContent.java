/*
 * Lazy-list item content that looks up the User at the given index and renders a 28-size
 * ProfileAvatar from its photo URL and display name, or calls skipToGroupEnd when the dirty-flag
 * test passes and the composer is skipping.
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

public final class UserAvatarListContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<User> $users;

    public UserAvatarListContent(List list) {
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
        // If $changed & 14 is 0 the scope is compared through composer.changed, adding 4 when it
        // changed and 2 when not; otherwise the incoming flags are kept.
        if (($changed & 14) == 0) {
            dirty = ($composer.changed($this$items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // The index gets 32 or 16 the same way under mask 112; skipping needs the result masked by
        // 731 to equal 146, so dirty 2 | 16 = 18 renders.
        if (((($changed & 112) == 0 ? dirty | ($composer.changed(index) ? 32 : 16) : dirty) & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // An index outside the list makes List.get throw.
            User user = this.$users.get(index);
            $composer.startReplaceableGroup(2113272649);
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
