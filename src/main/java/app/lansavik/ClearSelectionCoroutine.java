/*
 * A coroutine body that loads the current location details only when the observed view state has
 * none yet. Each run starts from create, which copies the state holder and view model into a fresh
 * instance tied to the given continuation. invoke then runs that instance's invokeSuspend with
 * Unit. The body has no suspension point, so it finishes in a single step.
 */
package app.lansavik;

import app.location.LocationViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.sheets.content.bottom_sheets.SheetSharePhotoLocationKt$LocationOnRow$3$1", f = "SheetSharePhotoLocation.kt", l = {}, m = "invokeSuspend")
public final class ClearSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State<LocationViewModel.ViewState> stateHolder;
    public final LocationViewModel presenter;

    public ClearSelectionCoroutine(State<LocationViewModel.ViewState> state, LocationViewModel locationViewModel, Continuation<? super ClearSelectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.stateHolder = state;
        this.presenter = locationViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearSelectionCoroutine(this.stateHolder, this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ClearSelectionCoroutine) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, so no load starts after
        // an error.
        ResultKt.throwOnFailure(object);
        // The null check stops an existing location from being reloaded. Once details are present,
        // running this body again does nothing.
        if (this.stateHolder.getValue().getLocationDetails() == null) {
            this.presenter.loadCurrentLocationDetails();
        }
        return Unit.INSTANCE;
    }
}
