/*
 * Re-runs the continue button composable with the captured animate flag and content provider,
 * ignoring the Integer argument it receives.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SheetContentWrapper extends Lambda<Unit> implements Function2<Composer,Integer,Unit> {
    public final boolean $animate;
    public final int $$changed;
    public final Function0<PhoneLoginViewModel.UiEffectChannel> $content;
    /**
     * The raw Function0 is stored as a provider of the effect channel without a type check;
     * constructor order differs from field order.
     */
    public SheetContentWrapper(final int $$changed, final Function0 $content, final boolean $animate) {
        super(2);
        this.$animate = $animate;
        this.$content = $content;
        this.$$changed = $$changed;
    }

    @Override
    public final Unit invoke(final Composer composer, final Integer integer) {
        // Bit 0 is set on the captured flags, e.g. 2 becomes 3, then updateChangedFlags adjusts
        // them before the call.
        LoginByPhoneScreenKt.ContinueButton(this.$animate, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
