package app.ui.users;

import app.components.MessageCard;

import app.util.TaggedLogKt;

import G0.D0_2;
import G0.l_2;
import G0.p_2;

import com.jalvivio.belrara.R;

import s1.d_2;

public final class NoFriendEmptyStates {

    public static final void NoFriendIcon(int changed, l_2 composer) {
        p_2 restartComposer = composer.o(775799488);
        // Content is drawn whenever changed is non-zero; only when changed is 0 does r() choose
        // between drawing and w().
        if (changed != 0 || !restartComposer.r()) {
            TaggedLogKt.taggedLog("NoFriendIcon", null, restartComposer, 6, 2);
            MessageCard.showMessage(d_2.a(R.string.no_friends_message, restartComposer), null, null, restartComposer, 0, 6);
        } else {
            restartComposer.w();
        }
        D0_2 scope = restartComposer.Z();
        // Z() can return null, and then no restart lambda is registered. The lambda keeps the
        // unmodified changed value and sets bit 0 itself.
        if (scope != null) {
            scope.d = new NoFriendIconRestart(changed);
        }
    }

    public static final void NoFriendMessage(int changed, l_2 composer) {
        p_2 restartComposer = composer.o(-1894328936);
        if (changed != 0 || !restartComposer.r()) {
            TaggedLogKt.taggedLog("NoFriendMessage", null, restartComposer, 6, 2);
            MessageCard.showMessage(d_2.a(R.string.ready_make_friends, restartComposer), 
                    d_2.a(R.string.no_friends_cta, restartComposer),
                    NoFriendComposables.noFriendsContent, restartComposer, 0x180, 0);
        } else {
            restartComposer.w();
        }
        D0_2 scope = restartComposer.Z();
        if (scope != null) {
            scope.d = new NoFriendMessageRestart(changed);
        }
    }
}
