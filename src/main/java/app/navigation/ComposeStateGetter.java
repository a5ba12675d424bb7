/*
 * Provider that returns the held view model's UI effects on each call, reading them from the view
 * model at call time instead of caching them.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;

import app.login.PhoneLoginViewModel;

import kotlin.jvm.internal.Lambda;

public final class ComposeStateGetter extends Lambda implements Function0 {

    public final PhoneLoginViewModel viewModel;

    public ComposeStateGetter(PhoneLoginViewModel phoneLoginViewModel) {
        super(0);
        this.viewModel = phoneLoginViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.viewModel.getUiEffects();
    }
}
