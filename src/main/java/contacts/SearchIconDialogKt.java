package contacts;

import app.ui.button.ButtonWithIconKt;
import app.ui.theme.AppColors;

import kotlin.jvm.functions.Function0;

public final class SearchIconDialogKt {
    /**
     * Bit 0 of i2 means no click action was passed, and the no-op action replaces it.
     */
    public static final void SearchIconDialog(int i, int i2, G0.l_2 composer, Function0 function0) {
        G0.p_2 composerImpl = composer.o(1073948567);
        // Bit 0 of the defaults mask means no action was supplied.
        int i3 = i2 & 1;
        int i4;
        // With no action supplied, bits 1 and 2 mark the parameter as static so it skips the
        // change check.
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 14) == 0) {
            i4 = (composerImpl.k(function0) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        // When the parameter is unchanged and the composer allows skipping, nothing is emitted.
        if ((i4 & 11) == 2 && composerImpl.r()) {
            composerImpl.w();
        } else {
            if (i3 != 0) {
                function0 = NoOpUnitAction.INSTANCE;
            }
            String str = s1.d_2.a(2131886391, composerImpl);
            long j = AppColors.primary;
            // Shifting by 12 moves the action's change bits into the slot for the fifth parameter;
            // the value 9 is the defaults mask.
            ButtonWithIconKt.ButtonWithIcon(null, str, j, null, function0, composerImpl, ((i4 << 12) & 57344) | 384, 9);
        }
        G0.D0_2 endRestartGroup = composerImpl.Z();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original i and i2, so a restart resolves the default
            // action again.
            endRestartGroup.d = new SearchIconContentLambda(function0, i, i2);
        }
    }
}
