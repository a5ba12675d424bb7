/*
 * A restart callback registered by TermsOfServiceContent. When the runtime reruns that scope, this
 * calls TermsOfServiceContent again with the saved flags.
 */
package app.lansavik;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermsOfServiceRecompose extends Lambda implements Function2 {
    public final int changed;

    public TermsOfServiceRecompose(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit marks the rerun as forced before updateChangedFlags adjusts the
        // mask and the composer is passed back in.
        TermsOfServiceSheet.TermsOfServiceContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
