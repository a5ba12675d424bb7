/*
 * Holds the suspended state of PhotoCommentViewModel.subscribeCommentsSuspend between its
 * suspension points. cachedViewModel and userId preserve values the method reads after it resumes,
 * label records where it stopped, and result holds what it was resumed with.
 */
package app.timeline.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.PhotoCommentViewModel", f = "PhotoCommentViewModel.kt", l = {240,
        241}, m = "subscribeCommentsData")
public final class PhotoCommentSubscribeCommentsContinuation extends ContinuationImpl {
    public PhotoCommentViewModel cachedViewModel;
    public int label;
    public Object result;
    public final PhotoCommentViewModel this$0;
    public String userId;

    public PhotoCommentSubscribeCommentsContinuation(PhotoCommentViewModel photoCommentViewModel, Continuation<? super PhotoCommentSubscribeCommentsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = photoCommentViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Kept so the re-entered method can read the resumed value, or rethrow the failure it
        // carries, once it reaches the saved label.
        this.result = obj;
        // sign bit marks a resumed call so the suspend function continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return this.this$0.subscribeCommentsSuspend(this);
    }
}
