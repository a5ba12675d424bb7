/*
 * Click handler that asks the stored supplier for the current UiEffect and emits
 * DeleteAccountEvent on it, then returns Unit.
 */
package profile.settings;

import app.profile.viewmodel.MyProfileSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAccountAction extends Lambda implements Function0 {
    public final Function0<MyProfileSettingViewModel.UiEffect> callback;

    public DeleteAccountAction(Function0<MyProfileSettingViewModel.UiEffect> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // The supplier is called on each invoke, so every click emits on whatever UiEffect it
        // returns at that moment.
        this.callback.invoke().emit(MyProfileSettingViewModel.UiEvent.DeleteAccountEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
