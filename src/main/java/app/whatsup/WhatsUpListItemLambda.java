/*
 * Composes one row of a lazy user list. It picks the user at the given index, looks up that user's
 * WhatsUp and loading flag, and hands them to showFriendRow with the captured click callback. The
 * list, callback, map and view-model state are fixed at construction, and the row is skipped when
 * the scope and index flags show no change.
 */
package app.whatsup;

import androidx.compose.runtime.Composer;

import app.ui.theme.Spacing;

import androidx.compose.ui.Modifier;

import com.jalvivio.belrara.data.model.User;
import com.jalvivio.belrara.data.model.WhatsUp;

import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyItemScope;

import whatsup.viewmodel.WhatsUpFromMeViewModel;

import kotlin.jvm.internal.Lambda;

public final class WhatsUpListItemLambda extends Lambda implements Function4 {

    public final List users;
    public final Function0 onClick;
    public final Map whatsUpByUserId;
    public final WhatsUpFromMeViewModel.State state;

    public WhatsUpListItemLambda(
            List users,
            Function0 onClick,
            Map whatsUpByUserId,
            WhatsUpFromMeViewModel.State state
    ) {
        super(4);
        this.users = users;
        this.onClick = onClick;
        this.whatsUpByUserId = whatsUpByUserId;
        this.state = state;
    }

    @Override
    public final Object invoke(
            Object itemProvider,
            Object index,
            Object composer,
            Object changedBits
    ) {
        LazyItemScope items = (LazyItemScope) itemProvider;
        int itemIndex = ((Number) index).intValue();
        Composer c = (Composer) composer;
        int bits = ((Number) changedBits).intValue();

        int adjustedBits = bits;
        // If bits 1 to 3 are empty, the item scope is compared: 4 if it changed, 2 if it did not.
        if ((bits & 0xE) == 0) {
            adjustedBits |= c.changed(items) ? 4 : 2;
        }

        int rowBits = adjustedBits;
        // If bits 0x10 to 0x40 are empty, the index is compared the same way: 32 if changed, 16 if
        // not.
        if ((adjustedBits & 0x70) == 0) {
            rowBits |= c.changed(itemIndex) ? 32 : 16;
        }

        // Skip when neither the item scope nor the index changed.
        if ((rowBits & 0x2DB) == 0x92 && c.getSkipping()) {
            // Trace: caller bits 0x80 plus 2 and 16 make 0x92, which allows a skip; a changed
            // scope adds 4 instead of 2, giving 0x94, so the row is composed.
            c.skipToGroupEnd();
        } else {
            // The index must be a valid position in users; otherwise get throws.
            User user = (User) users.get(itemIndex);

            // Closed by the endReplaceableGroup at the end of this branch; the skip branch opens
            // no group.
            c.startReplaceableGroup(1248831143);

            float padding = Spacing.spacing5;
            Modifier modifier = LazyItemScope.itemModifier(
                    items,
                    Spacing.paddingSymmetric(Modifier.Companion)
            );

            String userId = user.getId();
            // A user with no entry in the map gets a null WhatsUp, which is passed to the row as
            // is.
            WhatsUp whatsUp = (WhatsUp) whatsUpByUserId.get(userId);

            java.util.Map stateMap = state.loadingDict;
            Boolean loadingMaybe = (Boolean) stateMap.get(user.getId());
            // A missing loadingDict entry counts as not loading.
            boolean isLoading = loadingMaybe != null ? loadingMaybe : false;

            // The negation of the loading flag is passed, so a loading user gives false and any
            // other user gives true.
            WhatsUpFromMePickerKt.showFriendRow(
                    modifier,
                    onClick,
                    user,
                    whatsUp,
                    !isLoading,
                    "Camera screen",
                    c,
                    196608,
                    0
            );

            c.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }

}
