/*
 * Draws the search button: a ButtonWithIcon labelled from a string resource, in the primary color,
 * that runs the given action. The flags in i and the mask in i2 decide whether the output can be
 * kept, and a restart callback is registered.
 */
package contacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.button.ButtonWithIconKt;
import app.ui.theme.AppColors;

import kotlin.jvm.functions.Function0;

public final class SearchIconDialogKt {
    public static final void SearchIconDialog(int i, int i2, Composer composer, Function0 function0) {
        Composer composerImpl = composer.startRestartGroup(1073948567);
        // Bit 0 of the defaults mask means no action was supplied.
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            // Example: with i = 0 and i2 = 1 this gives 6, and 6 & 11 = 2, so the draw may be
            // skipped.
            i4 = i | 6;
        } else if ((i & 14) == 0) {
            i4 = (composerImpl.changedInstance(function0) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i4 & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                function0 = NoOpUnitAction.INSTANCE;
            }
            String str = StringResources_androidKt.stringResource(2131886391, composerImpl, 0);
            long j = AppColors.getPrimary();
            // The shift and the mask move the action's bits 1-3 to bits 13-15, so a changed
            // action's 4 arrives as 16384.
            ButtonWithIconKt.ButtonWithIcon(null, str, j, null, function0, composerImpl, ((i4 << 12) & 57344) | 384, 9);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchIconContentLambda(function0, i, i2));
        }
    }
}
