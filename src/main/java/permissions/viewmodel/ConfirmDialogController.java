/*
 * One process-wide holder for a SharedFlow of UiEvent. events and sharedFlow are the same object.
 * With replay and buffer both zero and BufferOverflow.SUSPEND, emit waits until every current
 * collector has taken the event. With no collectors, the event is dropped.
 */
package permissions.viewmodel;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;

public final class ConfirmDialogController {
    @NotNull
    public static final ConfirmDialogController INSTANCE = new ConfirmDialogController();

    @NotNull
    public static final MutableSharedFlow<UiEvent> events;

    @NotNull
    public static final MutableSharedFlow<UiEvent> sharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    static {
        events = sharedFlow;
    }

    public static Object emit(@NotNull UiEvent uiEvent, @NotNull Continuation continuation) {
        Object emit = sharedFlow.emit(uiEvent, continuation);
        // Returns the COROUTINE_SUSPENDED marker while the emit is waiting, and Unit once it has
        // finished. This follows the suspend-function convention for Java callers.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }
}
