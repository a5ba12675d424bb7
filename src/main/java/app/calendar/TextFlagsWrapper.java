/*
 * Compose restart lambda that redraws CalendarViewKt.MonthTitle with the captured text, the
 * Composer it is given and the captured change flags.
 */
package app.calendar;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TextFlagsWrapper extends Lambda implements Function2 {
    public final int $$changed;
    public final String $text;

    public TextFlagsWrapper(String str, int i) {
        super(2);
        this.$text = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags, then passed through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The same text string is reused on every restart.
        CalendarViewKt.MonthTitle(this.$text, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
