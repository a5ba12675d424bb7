/*
 * Carries the suspended state of PhotoCommentViewModel.subscribePhotoInfoSuspend so the method can
 * pick up after each of its suspension points. cachedViewModel and userId keep values it still
 * needs after resuming, label marks the point it reached, and result holds the value it resumed
 * with.
 */
package app.timeline.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.PhotoCommentViewModel", f = "PhotoCommentViewModel.kt", l = {187,
        188, 188}, m = "subscribePhotoInfoData")
public final class PhotoCommentPhotoInfoContinuation extends ContinuationImpl {
    public PhotoCommentViewModel cachedViewModel;
    public int label;
    public Object result;
    public final PhotoCommentViewModel this$0;
    public String userId;

    public PhotoCommentPhotoInfoContinuation(PhotoCommentViewModel photoCommentViewModel, Continuation<? super PhotoCommentPhotoInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = photoCommentViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Saved before re-entry so the resumed method can use the delivered value or rethrow its
        // failure.
        this.result = obj;
        // sign bit marks a resumed call so the suspend function continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return this.this$0.subscribePhotoInfoSuspend(null, this);
    }
}
