/*
 * Zero-argument click handler that asks the stored supplier for a UIEffect and emits the
 * OpenCalendar profile event on it, returning Unit to satisfy Function0.
 */
package app.calendar;

import app.profile.viewmodel.MyProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClickCallbackWrapper extends Lambda implements Function0 {
    public final Function0<MyProfileViewModel.UIEffect> $onClick;

    public ClickCallbackWrapper(Function0<MyProfileViewModel.UIEffect> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        // The supplier is called again on each click, so the effect is fetched fresh every time.
        this.$onClick.invoke().emit(MyProfileViewModel.ProfileEvent.OpenCalendar.INSTANCE);
        return Unit.INSTANCE;
    }
}
