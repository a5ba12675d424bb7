/*
 * Composable content that shows the search button and hands it an action built by DispatchLambda
 * from the captured PermissionState. The action is remembered in the composition between passes.
 */
package contacts;

import androidx.compose.runtime.Composer;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionState;

import app.drawing.text.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileCheckContent extends Lambda implements Function2 {
    public final PermissionState profileState;

    public ProfileCheckContent(PermissionState profileStateImpl) {
        super(2);
        this.profileState = profileStateImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remembered slot lives inside this group. The start and end calls must stay
            // paired, and the key must stay the same, for the slot to be found again on the next
            // pass.
            composer.startReplaceableGroup(156090880);
            PermissionState profileState = this.profileState;
            boolean changed = composer.changed(profileState);
            Object rememberedValue = composer.rememberedValue();
            // Recreate the remembered action only when the state instance changes.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchLambda(profileState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // Zero flags make SearchIconDialog probe the action itself. A zero defaults mask means
            // the action is used as given rather than replaced by the no-op.
            SearchIconDialogKt.SearchIconDialog(0, 0, composer, function0);
        }
        return Unit.INSTANCE;
    }
}
