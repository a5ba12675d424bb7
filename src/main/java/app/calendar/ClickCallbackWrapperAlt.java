/*
 * Zero-argument click handler that asks the stored supplier for a UIEffect and sends OpenCalendar
 * to it, returning Unit as Function0 requires.
 */
package app.calendar;

import app.profile.viewmodel.MyProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClickCallbackWrapperAlt extends Lambda implements Function0 {
    public final Function0<MyProfileViewModel.UIEffect> $onClick;

    public ClickCallbackWrapperAlt(Function0<MyProfileViewModel.UIEffect> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        // The supplier runs anew on each invocation, so no UIEffect is held between clicks.
        this.$onClick.invoke().emit(MyProfileViewModel.ProfileEvent.OpenCalendar.INSTANCE);
        return Unit.INSTANCE;
    }
}
