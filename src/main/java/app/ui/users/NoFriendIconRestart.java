/*
 * Restart lambda that calls NoFriendEmptyStates.NoFriendIcon again with the Composer it is given.
 */
package app.ui.users;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class NoFriendIconRestart extends Lambda implements Function2 {
    public final int changed;

    public NoFriendIconRestart(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 before updateChangedFlags, so a stored 0 goes in as 1; the int passed
        // to invoke is unused.
        NoFriendEmptyStates.NoFriendIcon(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
