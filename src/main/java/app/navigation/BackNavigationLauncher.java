/*
 * Zero-argument callback that sends the OnGoBack event asynchronously: each call launches a new
 * BackNavigationCoroutine in the stored scope and returns Unit without waiting for the event to go
 * out.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.login.PhoneLoginViewModel;

import kotlin.jvm.internal.Lambda;

public final class BackNavigationLauncher extends Lambda implements Function0 {

    public final CoroutineScope coroutineScope;

    public final Function0<PhoneLoginViewModel.UiEffectChannel> uiEffectsProvider;

    public BackNavigationLauncher(CoroutineScope coroutineScope, Function0<PhoneLoginViewModel.UiEffectChannel> function0) {
        super(0);
        this.coroutineScope = coroutineScope;
        this.uiEffectsProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An empty context keeps the scope's own context, and the default start schedules the
        // coroutine at once; launch goes through create, which builds a fresh instance in place of
        // the one made with a null continuation.
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackNavigationCoroutine(this.uiEffectsProvider, null));
        return Unit.INSTANCE;
    }
}
