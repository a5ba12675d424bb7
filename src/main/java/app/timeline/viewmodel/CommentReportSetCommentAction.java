/*
 * Coroutine body that replaces the CommentReportViewModel state with a new State holding the
 * captured comment and an empty string. create copies the captured view model and comment into a
 * new instance bound to the given continuation. invoke builds that instance and runs it, and
 * invokeSuspend makes the single state write without ever suspending.
 */
package app.timeline.viewmodel;

import com.jalvivio.belrara.data.model.Comment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.jalvivio.belrara.presentation.private_screens.tab_timeline.viewmodel.CommentReportViewModel$setComment$1", f = "CommentReportViewModel.kt", l = {}, m = "invokeSuspend")
public final class CommentReportSetCommentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public CommentReportSetCommentAction(CommentReportViewModel commentReportViewModel, Comment comment, Continuation<? super CommentReportSetCommentAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = commentReportViewModel;
        this.comment = comment;
    }

    public final Comment comment;
    public final CommentReportViewModel viewModel;

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The scope argument is ignored and only the continuation is passed on, because the body
        // never uses a scope.
        return (Continuation<Unit>) (Continuation) new CommentReportSetCommentAction(this.viewModel, this.comment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh copy, so the same lambda object can be started more than once, each run
        // with its own continuation.
        return ((CommentReportSetCommentAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result, so an error is raised before the
        // state is touched.
        ResultKt.throwOnFailure(obj);
        // The whole state is replaced, so the second State value goes back to an empty string
        // every time a comment is set.
        this.viewModel.getState().setValue(new CommentReportViewModel.State(this.comment, ""));
        return Unit.INSTANCE;
    }
}
