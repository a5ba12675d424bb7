/*
 * No-argument callback that launches DeletePhotoCoroutine in the captured view model's own scope
 * with the two captured ids, then returns Unit immediately.
 */
package app.timeline.viewmodel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhotoCommentStartAction extends Lambda implements Function0 {
    public final BasePhotoActionViewModel $viewModel;
    public final String $ownerId;
    public final String $targetId;

    public PhotoCommentStartAction(BasePhotoActionViewModel basePhotoActionViewModel, String str, String str2) {
        super(0);
        this.$viewModel = basePhotoActionViewModel;
        this.$ownerId = str;
        this.$targetId = str2;
    }

    @Override
    public final Object invoke() {
        BasePhotoActionViewModel basePhotoActionViewModel = this.$viewModel;
        // A missing view model throws NullPointerException here, before any coroutine is launched.
        basePhotoActionViewModel.getClass();
        // viewModelScope ties the launched work to the view model's lifetime, so it is cancelled
        // when the view model is cleared. A new DeletePhotoCoroutine is built on each invocation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(basePhotoActionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeletePhotoCoroutine(basePhotoActionViewModel, this.$ownerId, this.$targetId).invoke(scope, cont));
        return Unit.INSTANCE;
    }
}
