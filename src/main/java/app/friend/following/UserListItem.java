/*
 * Item renderer for a lazy list: for each index it fetches the User at that position from the
 * captured list. It draws that user with FriendItems.ScopedFriendItem, passing a captured view id.
 * It follows the composer's skipping protocol, so an unchanged item is not redrawn.
 */
package app.friend.following;

import com.jalvivio.belrara.data.model.User;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

public final class UserListItem extends Lambda implements Function4 {

    public final List users;
    public final int viewId;

    public UserListItem(int viewId2, List list) {
        super(4);
        this.users = list;
        viewId = viewId2;
    }

    /**
     * Composes the item for the [User] at the given index of the list.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Object obj5 = obj;
        int i = intValue2;
        int $dirty1 = i;
        // Bits 14 belong to the scope argument and bits 112 to the index. When the caller left
        // them at 0, the composer is asked, giving 4 for changed or 2 for same (32 or 16 for the
        // index).
        if ((i & 14) == 0) {
            $dirty1 |= composer.changed(obj5) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            $dirty1 |= composer.changed(intValue) ? 32 : 16;
        }
        // Example: incoming 128 with scope and index unchanged gives 128|2|16 = 146, so the item
        // is skipped if the composer allows skipping.
        if ((($dirty1 & 731) != 146) || !composer.getSkipping()) {
            User user = (User) this.users.get(intValue);
            composer.startReplaceableGroup(1761517594);
            // The flags passed on reduce to $dirty1 & 14, the scope bits only; for example, 146
            // gives 2. The trailing false, false and null fill the later parameters.
            FriendItems.ScopedFriendItem(lazyItemScope, user, viewId, false, false, null, composer, ($dirty1 & 14 | $dirty1 & 112) & 14, 28);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
