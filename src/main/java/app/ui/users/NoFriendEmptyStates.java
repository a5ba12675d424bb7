/*
 * Draws the two empty friends states, each in its own restart group. The content logs a tag and
 * shows a MessageCard, and the group end registers a restart lambda that calls the same function
 * again. NoFriendIcon shows only the no-friends text. NoFriendMessage adds a call-to-action string
 * and the noFriendsContent image.
 */
package app.ui.users;

import app.components.MessageCard;

import app.util.TaggedLogKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import com.jalvivio.belrara.R;

import androidx.compose.ui.res.StringResources_androidKt;

public final class NoFriendEmptyStates {

    public static final void NoFriendIcon(int changed, Composer composer) {
        // Each function uses its own group key, and this start must stay paired with the
        // endRestartGroup call below on both branches.
        Composer restartComposer = composer.startRestartGroup(775799488);
        // Content is drawn whenever changed is non-zero; only when changed is 0 does getSkipping() choose
        // between drawing and skipToGroupEnd().
        if (changed != 0 || !restartComposer.getSkipping()) {
            TaggedLogKt.taggedLog("NoFriendIcon", null, restartComposer, 6, 2);
            MessageCard.showMessage(StringResources_androidKt.stringResource(R.string.no_friends_message, restartComposer, 0), null, null, restartComposer, 0, 6);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup() can return null, and then no restart lambda is registered. The lambda keeps the
        // unmodified changed value and sets bit 0 itself.
        if (scope != null) {
            scope.updateScope(new NoFriendIconRestart(changed));
        }
    }

    public static final void NoFriendMessage(int changed, Composer composer) {
        Composer restartComposer = composer.startRestartGroup(-1894328936);
        if (changed != 0 || !restartComposer.getSkipping()) {
            TaggedLogKt.taggedLog("NoFriendMessage", null, restartComposer, 6, 2);
            // Unlike in NoFriendIcon, all three content slots of showMessage are filled here.
            MessageCard.showMessage(StringResources_androidKt.stringResource(R.string.ready_make_friends, restartComposer, 0), 
                    StringResources_androidKt.stringResource(R.string.no_friends_cta, restartComposer, 0),
                    NoFriendComposables.noFriendsContent, restartComposer, 0x180, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // As in NoFriendIcon, the restart lambda keeps changed exactly as it was received.
        if (scope != null) {
            scope.updateScope(new NoFriendMessageRestart(changed));
        }
    }
}
