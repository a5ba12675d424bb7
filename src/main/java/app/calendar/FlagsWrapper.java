/*
 * Compose restart lambda that redraws CalendarViewKt.WeekdayHeader with the Composer passed in and
 * the captured change flags, returning Unit.
 */
package app.calendar;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class FlagsWrapper extends Lambda implements Function2 {
    public final int $$changed;

    public FlagsWrapper(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before updateChangedFlags processes the captured flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CalendarViewKt.WeekdayHeader((Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
