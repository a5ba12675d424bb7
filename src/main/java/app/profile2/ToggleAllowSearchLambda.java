/*
 * Wraps each Boolean it receives in a SetAllowedSearchByUserName event and emits it through the
 * effect supplier.
 */
package app.profile2;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToggleAllowSearchLambda extends Lambda implements Function1 {
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;

    public ToggleAllowSearchLambda(Function0<MyProfileEditViewModel.UIEffect> function0) {
        super(1);
        this.$effect = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing the argument throws NullPointerException if null is passed, so callers must
        // pass a Boolean.
        boolean it = (Boolean) obj;
        this.$effect.invoke().emit(new MyProfileEditViewModel.Event.SetAllowedSearchByUserName(it));
        return Unit.INSTANCE;
    }
}
