/*
 * Click handler that gets the current UiEffect from the stored supplier and emits
 * OpenMyProfileEditScreenEvent on it, then returns Unit.
 */
package profile.settings;

import app.profile.viewmodel.MyProfileSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenProfileEditAction extends Lambda implements Function0 {
    public final Function0<MyProfileSettingViewModel.UiEffect> callback;

    public OpenProfileEditAction(Function0<MyProfileSettingViewModel.UiEffect> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // The supplier is called each time, so repeated clicks may emit on different UiEffect
        // instances if it returns new ones.
        this.callback.invoke().emit(MyProfileSettingViewModel.UiEvent.OpenMyProfileEditScreenEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
