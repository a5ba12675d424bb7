/*
 * Starts a coroutine in a captured scope each time the action runs. The coroutine receives the
 * captured function, and the action returns at once without waiting for it.
 */
package app.whatsup;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import whatsup.viewmodel.WhatsUpFromMeViewModel;

import kotlin.jvm.internal.Lambda;

public final class LaunchWhatsUpAction extends Lambda implements Function0 {

    public final CoroutineScope scope;
    public final Function0<WhatsUpFromMeViewModel.EffectChannelHolder> onLaunch;

    public LaunchWhatsUpAction(CoroutineScope scope, Function0<WhatsUpFromMeViewModel.EffectChannelHolder> onLaunch) {
        super(0);
        this.scope = scope;
        this.onLaunch = onLaunch;
    }

    @Override
    public final Object invoke() {
        // A new coroutine body is made on every call, and the null continuation is the usual value
        // for a fresh one.
        PickerSelectCoroutine coroutine =
                new PickerSelectCoroutine(onLaunch, null);

        // The empty context adds nothing to the scope's own context, and CoroutineStart.DEFAULT
        // schedules the coroutine at once, so its work runs outside this call.
        BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                coroutine
        );

        return Unit.INSTANCE;
    }
}
