/*
 * Keeps the suspended state of BaseTimelineViewModel.loadItemsWithPagination so the call can
 * resume after each suspension point. The cursor, filter, hasMore and the two ObjectRef holders
 * carry locals that must survive a suspension. label records which point was reached, and
 * invokeSuspend re-enters the view model method with this same object.
 */
package app.timeline.viewmodel;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.BaseTimelineViewModel", f = "BaseTimelineViewModel.kt", l = 322, m = "loadItemsWithPagination")
public final class BaseTimelineLoadItemsContinuation extends ContinuationImpl {
    public String cursor;
    public String filter;
    public boolean hasMore;
    public int label;
    public ObjectRef previous;
    public Object result;
    public final BaseTimelineViewModel this$0;
    public BaseTimelineViewModel loadViewModel;
    public ObjectRef current;

    public BaseTimelineLoadItemsContinuation(BaseTimelineViewModel baseTimelineViewModel, Continuation<? super BaseTimelineLoadItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = baseTimelineViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stored before re-entry so the resumed method can read the delivered value, or rethrow
        // the failure it carries, once it jumps back to the saved label.
        this.result = obj;
        // sign bit marks a resumed call so the suspend function continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItemsWithPagination(false, this);
    }
}
