/*
 * Click handler that fetches the UiEffect from the stored supplier and emits SignOutEvent on it,
 * then returns Unit.
 */
package profile.settings;

import app.profile.viewmodel.MyProfileSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignOutAction extends Lambda implements Function0 {
    public final Function0<MyProfileSettingViewModel.UiEffect> callback;

    public SignOutAction(Function0<MyProfileSettingViewModel.UiEffect> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // This emits the sign-out event directly, with no dialog step inside this handler.
        this.callback.invoke().emit(MyProfileSettingViewModel.UiEvent.SignOutEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
