/*
 * Implements a two-argument suspend lambda by hand as a resumable state machine. invoke builds a
 * fresh copy through create and runs it. invokeSuspend uses label to tell a first run from a
 * resume after pickerSelectCoroutine has suspended.
 */
package app.whatsup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import whatsup.viewmodel.WhatsUpFromMeViewModel;

/**
 * The coroutine that LaunchWhatsUpAction starts: it runs pickerSelectCoroutine, which sends the
 * go-to-explanation event to the holder current at that moment.
 */
public final class PickerSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed unchanged to every copy that create makes.
     */
    public final Function0<WhatsUpFromMeViewModel.EffectChannelHolder> onLaunch;
    /**
     * This is 0 before the first run and 1 once the call has started.
     */
    private int label;

    public PickerSelectCoroutine(Function0<WhatsUpFromMeViewModel.EffectChannelHolder> onLaunch, Continuation<? super PickerSelectCoroutine> continuation) {
        // Arity 2 matches Function2. The continuation receives the outcome when the coroutine
        // finishes.
        super(2, (Continuation) continuation);
        this.onLaunch = onLaunch;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object p1, @NotNull Continuation<?> continuation) {
        // The first argument is ignored. Each copy starts at label 0 with the same onLaunch.
        return (Continuation<Unit>) (Continuation) new PickerSelectCoroutine(onLaunch, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PickerSelectCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension lands in case 1
                // instead of starting over.
                label = 1;
                // Returning the marker hands control back; invokeSuspend is called again with the
                // result when the work resumes.
                if (PickerSelectCoroutineKt.pickerSelectCoroutine(onLaunch, this) == suspended) return suspended;
                break;
            case 1:
                // On a resume, a failure from pickerSelectCoroutine is rethrown; a success value
                // is dropped and Unit is returned.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
