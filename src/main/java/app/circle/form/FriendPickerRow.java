/*
 * Lazy-list item content for the friend picker. For the user at the given index, it works out
 * whether that user's id is among the selected friends in the form state. It then shows a
 * UserListItem with that flag and a click launcher that starts FriendPickerSelectCoroutine for the
 * user.
 */
package app.circle.form;

import com.jalvivio.belrara.data.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.ui.users.UserListItem;

import circle.viewmodel.TargetCustomizeWidgetViewModel;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class FriendPickerRow extends Lambda implements Function4 {
    public final State $selectedState;
    public final Function0 $onUserClick;
    public final CoroutineScope $scope;
    public final List $users;

    public FriendPickerRow(ArrayList list, State state, CoroutineScope coroutineScope, Function0 function0) {
        super(4);
        this.$users = list;
        this.$selectedState = state;
        this.$scope = coroutineScope;
        this.$onUserClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Mask 14 covers the item scope and mask 112 the index; unset slots are filled by asking
        // the composer, giving 2 or 4 and 16 or 32 for same or changed.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithIndex = (changed & 112) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty;
        // Skips when neither the item scope nor the index changed and the composer allows it.
        if ((dirtyWithIndex & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            User user = (User) this.$users.get(index);
            composer.startReplaceableGroup(1772021617);
            // Reading the State during composition makes this item recompose when the selection
            // changes.
            Iterable<User> selectedFriends = (Iterable) ((TargetCustomizeWidgetViewModel.WidgetFormState) this.$selectedState.getValue()).circleSelectedFriendData;
            // The initial capacity is the collection's size, or 10 if it is not a Collection.
            ArrayList selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedFriends, 10));
            for (User selectedFriend : selectedFriends) {
                selectedIds.add(selectedFriend.getId());
            }
            // contains is a linear scan, so each item costs one pass over the selected ids; an
            // empty selection gives false for every user.
            UserListItem.UserListItem(null, user, selectedIds.contains(user.getId()), null, new FriendPickerSelectLauncher(this.$scope, this.$onUserClick, user), composer, 0, 9);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
