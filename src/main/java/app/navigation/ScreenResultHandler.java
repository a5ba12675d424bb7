/*
 * Zero-argument callback that sends OnGoBack to the channel returned by the provider within the
 * caller's own call, unlike BackNavigationLauncher, which does the same inside a launched
 * coroutine.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.login.PhoneLoginViewModel;

import kotlin.jvm.internal.Lambda;

public final class ScreenResultHandler extends Lambda implements Function0 {

    public final Function0<PhoneLoginViewModel.UiEffectChannel> uiEffectsProvider;

    public ScreenResultHandler(Function0<PhoneLoginViewModel.UiEffectChannel> function0) {
        super(0);
        this.uiEffectsProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.uiEffectsProvider.invoke().emit(PhoneLoginViewModel.UiEvent.OnGoBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
