/*
 * Composes one row of a lazy user list for the camera screen. The list, the click callback and the
 * view-model state are captured at construction, and each call picks the user at the given index.
 * It reads that user's loading flag and hands both to showFriendRow, or skips the row when its
 * inputs are unchanged.
 */
package app.whatsup;

import androidx.compose.runtime.Composer;

import app.ui.theme.Spacing;

import androidx.compose.ui.Modifier;

import com.jalvivio.belrara.data.model.User;

import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyItemScope;

import whatsup.viewmodel.WhatsUpFromMeViewModel;

import kotlin.jvm.internal.Lambda;

public final class CameraListItemLambda extends Lambda implements Function4 {

    public final List users;
    public final Function0 onClick;
    public final WhatsUpFromMeViewModel.State state;

    public CameraListItemLambda(
            List users,
            Function0 onClick,
            WhatsUpFromMeViewModel.State state
    ) {
        super(4);
        this.users = users;
        this.onClick = onClick;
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
        // When the caller left bits 1 to 3 empty, the item scope is compared here: 4 means it
        // changed and 2 means it did not.
        if ((bits & 0xE) == 0) {
            adjustedBits |= c.changed(items) ? 4 : 2;
        }

        int rowBits = adjustedBits;
        // When the caller left bits 0x10 to 0x40 empty, the index is compared the same way, adding
        // 32 if it changed or 16 if not.
        if ((adjustedBits & 0x70) == 0) {
            rowBits |= c.changed(itemIndex) ? 32 : 16;
        }

        // Skip when neither the item scope nor the index changed.
        if ((rowBits & 0x2DB) == 0x92 && c.getSkipping()) {
            // Trace: incoming 0x80 plus 2 and 16 gives 0x92, so the row can be skipped. A changed
            // index adds 32 instead, which gives 0xA2 and composes the row.
            c.skipToGroupEnd();
        } else {
            // The index must lie within users, or get throws before any group is opened.
            User user = (User) users.get(itemIndex);

            // This group must be closed by the matching endReplaceableGroup below; the skip branch
            // opens no group.
            c.startReplaceableGroup(1248832167);

            float padding = Spacing.spacing5;
            Modifier modifier = LazyItemScope.itemModifier(
                    items,
                    Spacing.paddingSymmetric(Modifier.Companion)
            );

            java.util.Map stateMap = state.loadingDict;
            Boolean loadingMaybe = (Boolean) stateMap.get(user.getId());
            // A user with no entry in loadingDict is treated as not loading.
            boolean isLoading = loadingMaybe != null ? loadingMaybe : false;

            // No WhatsUp is passed for these rows, and the loading flag goes through unchanged.
            WhatsUpFromMePickerKt.showFriendRow(
                    modifier,
                    onClick,
                    user,
                    null,
                    isLoading,
                    "Camera screen",
                    c,
                    199680,
                    0
            );

            c.endReplaceableGroup();
        }

        return Unit.INSTANCE;
    }
}
