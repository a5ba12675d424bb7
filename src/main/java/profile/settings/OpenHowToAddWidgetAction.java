/*
 * Click handler that takes the current UiEffect from the stored supplier and emits
 * OpenHowToAddWidgetSheetEvent on it, then returns Unit.
 */
package profile.settings;

import app.profile.viewmodel.MyProfileSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenHowToAddWidgetAction extends Lambda implements Function0 {
    public final Function0<MyProfileSettingViewModel.UiEffect> callback;

    public OpenHowToAddWidgetAction(Function0<MyProfileSettingViewModel.UiEffect> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // The supplier is invoked again on every click, so no UiEffect reference is held between
        // clicks.
        this.callback.invoke().emit(MyProfileSettingViewModel.UiEvent.OpenHowToAddWidgetSheetEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
