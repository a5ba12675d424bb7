/*
 * Coroutine body that sets the LansaVikViewModel report state to a new State holding the captured
 * photo's id and an empty string. create copies the view model and photo into a new instance tied
 * to the given continuation. invoke builds that copy and runs it, and invokeSuspend finishes in
 * one step without suspending.
 */
package app.timeline.viewmodel;

import com.jalvivio.belrara.data.model.Photo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.LansaVikViewModel$setPhoto$1", f = "LansaVikViewModel.kt", l = {}, m = "invokeSuspend")
public final class LansaVikSetPhotoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Photo photo;
    public final LansaVikViewModel viewModel;

    public LansaVikSetPhotoAction(LansaVikViewModel lansaVikViewModel, Photo photo, Continuation<? super LansaVikSetPhotoAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = lansaVikViewModel;
        this.photo = photo;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Only the continuation is kept; the scope argument plays no part in the body.
        return (Continuation<Unit>) (Continuation) new LansaVikSetPhotoAction(this.viewModel, this.photo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Working on a new copy lets one lambda object be started repeatedly, each time with its
        // own continuation.
        return ((LansaVikSetPhotoAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before any state change.
        ResultKt.throwOnFailure(obj);
        // Only the photo's id is stored, not the Photo itself. A null photo throws
        // NullPointerException at getId, and the second value is reset to empty on each call.
        this.viewModel.getReportState().setValue(new LansaVikViewModel.State(this.photo.getId(), ""));
        return Unit.INSTANCE;
    }
}
