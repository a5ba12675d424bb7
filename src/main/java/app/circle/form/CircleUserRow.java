/*
 * Lazy-grid item content that renders one friend from the captured list, chosen by index, through
 * CircleFormKt.FriendItem. It skips the work when Compose reports that the scope and the index are
 * unchanged.
 */
package app.circle.form;

import com.jalvivio.belrara.data.model.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class CircleUserRow extends Lambda implements Function4 {
    public final List $users;
    public final Function0 $onUserClick;

    public CircleUserRow(List list, Function0 function0) {
        super(4);
        this.$users = list;
        this.$onUserClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The bits in mask 14 carry the item scope's state; when the caller left them 0, the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way in mask 112, using 32 or 16. Example: flags 128 with
        // scope and index unchanged give 128|2|16 = 146, which matches the skip test.
        int dirtyWithIndex = (changed & 112) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
        // Skips when neither the item scope nor the index changed and the composer allows it.
        if ((dirtyWithIndex & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must be inside the captured list; otherwise List.get throws.
            User user = (User) this.$users.get(index);
            composer.startReplaceableGroup(1385856573);
            CircleFormKt.FriendItem(user, this.$onUserClick, composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
