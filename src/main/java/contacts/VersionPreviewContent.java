/*
 * Restart callback for ContactsPermissionScreen. When Compose re-runs that scope, it calls the
 * screen again with the saved flags and bit 0 set, ignoring the boxed second argument.
 */
package contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VersionPreviewContent extends Lambda implements Function2 {
    public final int flags;

    public VersionPreviewContent(int i) {
        super(2);
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        Composer composer2 = (Composer) composer;
        ((Number) index).intValue();
        SearchFriendScreenKt.ContactsPermissionScreen(composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
