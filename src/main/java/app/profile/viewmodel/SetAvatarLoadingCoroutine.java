/*
 * Coroutine body that sets the loading flag of a ProfileInitViewModel's UI state to a captured
 * value. invoke makes a fresh copy through create, carrying the view model and flag, and runs
 * invokeSuspend on it with Unit. The state is read once and replaced with a copy, so the other six
 * fields keep their current values. The body has no suspension point, so it runs to the end in one
 * step.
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

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_profile.viewmodel.ProfileInitViewModel$setAvatarLoading$1", f = "ProfileInitViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAvatarLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $loading;
    public final ProfileInitViewModel this$0;

    public SetAvatarLoadingCoroutine(ProfileInitViewModel profileInitViewModel, boolean z, Continuation<? super SetAvatarLoadingCoroutine> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.this$0 = profileInitViewModel;
        this.$loading = z;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is not stored. Only the view model and the flag move into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new SetAvatarLoadingCoroutine(this.this$0, this.$loading, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation. A value of
        // another type raises ClassCastException before any state changes.
        return ((SetAvatarLoadingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj holds a failed Result, its exception is thrown here and the UI state stays as it
        // was.
        ResultKt.throwOnFailure(obj);
        // Only the first field, loading, changes; the others keep their current values.
        ProfileInitViewModel.ProfileUiState state = this.this$0.getUiState().getValue();
        this.this$0.getUiState().setValue(state.copy(this.$loading, state.getInitialized(), state.getDisplayName(), state.getPhotoURL(), state.getUsername(), state.getLoginMethod(), state.getAcceptsSearchByUsername()));
        return Unit.INSTANCE;
    }
}
