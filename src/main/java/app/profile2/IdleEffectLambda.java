/*
 * Emits the Idle event through the effect supplier on each call, taking no arguments.
 */
package app.profile2;

import app.profile.viewmodel.MyProfileEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IdleEffectLambda extends Lambda implements Function0 {
    public final Function0<MyProfileEditViewModel.UIEffect> $effect;

    public IdleEffectLambda(Function0<MyProfileEditViewModel.UIEffect> function0) {
        super(0);
        this.$effect = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Idle is a single INSTANCE, so every call emits the same object.
        this.$effect.invoke().emit(MyProfileEditViewModel.Event.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
