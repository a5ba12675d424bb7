/*
 * Boolean callback that launches HidePhotoToastLambda for the captured BasePhotoActionViewModel in
 * the captured scope, then returns Unit without waiting for it.
 */
package app.timeline.viewmodel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoCommentEnableHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CoroutineScope $scope;
    public final BasePhotoActionViewModel $viewModel;

    public PhotoCommentEnableHandler(CoroutineScope coroutineScope, BasePhotoActionViewModel basePhotoActionViewModel) {
        super(1);
        this.$scope = coroutineScope;
        this.$viewModel = basePhotoActionViewModel;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // Throws NullPointerException on null; true and false both reach the same launch.
        obj.getClass();
        // The coroutine runs in the caller-supplied scope, so cancelling that scope cancels it.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HidePhotoToastLambda(this.$viewModel));
        return Unit.INSTANCE;
    }
}
