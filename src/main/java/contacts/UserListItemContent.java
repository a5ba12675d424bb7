/*
 * Item content for a lazy list of users. Each index selects a User from the captured list and
 * draws a FriendItem with fixed arguments. The scope and index are probed for changes so that an
 * unchanged row can be skipped.
 */
package contacts;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

import com.jalvivio.belrara.data.model.User;

import java.util.List;

import app.friend.following.FriendItems;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UserListItemContent extends Lambda implements Function4 {
    public final List users;

    public UserListItemContent(List list) {
        super(4);
        this.users = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // The scope is probed only if the caller left bits 1-3 empty: 4 if it changed, 2 if not.
        // The index gets 32 or 16 in bits 4-6 the same way.
        if ((intValue2 & 14) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // Skip when neither the item scope nor the index changed.
        if ((((intValue2 & 112) == 0 ? i | (composer.changed(intValue) ? 32 : 16) : i) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // List.get throws if the lazy list asks for an index beyond the captured list.
            User user = (User) this.users.get(intValue);
            composer.startReplaceableGroup(1273814183);
            FriendItems.FriendItem(user, 3, true, true, null, composer, 3504, 16);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
