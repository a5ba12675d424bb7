/*
 * Re-runs the OTP text field composable with the captured text, value-change callback and done
 * callback; the Integer argument is not read.
 */
package app.login;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InputFieldContent extends Lambda<Unit> implements Function2<Composer,Integer,Unit> {
    public final int $$changed;
    public final Function0<Unit> $onDone;
    public final Function1<String,Unit> $onValueChange;
    public final String $text;
    /**
     * The value-change callback is stored after an unchecked cast from its wildcard type; the flag
     * word is kept unchanged.
     */
    public InputFieldContent(final String $text, final Function1<? super String,Unit> $onValueChange, final Function0<Unit> $onDone, final int $$changed) {
        super(2);
        this.$text = $text;
        this.$onValueChange = (Function1<String,Unit>)$onValueChange;
        this.$onDone = $onDone;
        this.$$changed = $$changed;
    }

    @Override
    public final Unit invoke(final Composer composer, final Integer integer) {
        // Sets bit 0 of the captured flags, e.g. 0 becomes 1 and 6 becomes 7, then passes the
        // result through updateChangedFlags.
        VerifyScreenKt.OtpTextField(this.$text, this.$onValueChange, this.$onDone, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
