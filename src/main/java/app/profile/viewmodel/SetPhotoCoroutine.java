/*
 * Coroutine body that replaces the photo path in a ProfileInitViewModel's UI state with a captured
 * string. invoke builds a new instance through create, with the same view model and path, and runs
 * invokeSuspend with Unit. The state is read once and swapped for a copy in which only the fourth
 * field differs. There is no suspension point, so the update finishes in a single step.
 */
package app.profile.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_profile.viewmodel.ProfileInitViewModel$setPhoto$1", f = "ProfileInitViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $photoPath;
    public final ProfileInitViewModel this$0;

    public SetPhotoCoroutine(ProfileInitViewModel profileInitViewModel, String str, Continuation<? super SetPhotoCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = profileInitViewModel;
        this.$photoPath = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is dropped. Only the view model and the photo path are copied into
        // the new coroutine.
        return (Continuation<Unit>) (Continuation) new SetPhotoCoroutine(this.this$0, this.$photoPath, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts mean a non-scope first argument or a non-Continuation second argument throws
        // ClassCastException before any work is done.
        return ((SetPhotoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(obj);
        // Only the fourth field, the photo, changes; the others keep their current values.
        ProfileInitViewModel.ProfileUiState state = this.this$0.getUiState().getValue();
        this.this$0.getUiState().setValue(state.copy(state.getLoading(), state.getInitialized(), state.getDisplayName(), this.$photoPath, state.getUsername(), state.getLoginMethod(), state.getAcceptsSearchByUsername()));
        return Unit.INSTANCE;
    }
}
