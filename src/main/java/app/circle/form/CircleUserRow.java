package app.circle.form;

import com.jalvivio.belrara.data.model.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy-list item content that draws FriendItem for $users[index].
 */
public final class CircleUserRow extends Lambda implements te.o_2 {
    public final List $users;
    public final Function0 $onUserClick;

    public CircleUserRow(List list, Function0 function0) {
        super(4);
        this.$users = list;
        this.$onUserClick = function0;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        n0.x_2 itemScope = (n0.x_2) obj;
        int index = ((Number) obj2).intValue();
        G0.l_2 composer = (G0.l_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bit values 4 and 2 record whether itemScope changed; 32 and 16 do the same for the
        // index. These bits are set only when the caller left them undetermined.
        if ((changed & 14) == 0) {
            dirty = (composer.I(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithIndex = (changed & 112) == 0 ? dirty | (composer.h(index) ? 32 : 16) : dirty;
        // Skips when neither the item scope nor the index changed and the composer allows it.
        if ((dirtyWithIndex & 731) == 146 && composer.r()) {
            composer.w();
        } else {
            User user = (User) this.$users.get(index);
            // The group key must stay stable across recompositions so this item's slot table
            // matches.
            composer.e(1385856573);
            CircleFormKt.FriendItem(user, this.$onUserClick, composer, 0);
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
