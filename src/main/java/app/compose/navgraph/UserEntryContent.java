/*
 * Composable body that draws TargetUserScreen with the user id and entry point captured at
 * construction. UserNavContent builds it with the two strings read from its back stack entry.
 */
package app.compose.navgraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import targetuser.TargetUserScreenKt;
import kotlin.jvm.internal.Lambda;

public final class UserEntryContent extends Lambda implements Function2 {
    public final String $userId;
    public final String $entryPoint;

    public UserEntryContent(String str, String str2) {
        super(2);
        this.$userId = str;
        this.$entryPoint = str2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The body is skipped only when the change flags pass the mask test and the composer
        // reports that it may skip; otherwise the screen is drawn.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TargetUserScreenKt.TargetUserScreen(this.$userId, this.$entryPoint, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
