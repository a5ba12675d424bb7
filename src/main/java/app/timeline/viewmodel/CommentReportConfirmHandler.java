/*
 * Callback that accepts a Boolean confirmation and then launches CommentAnalyticsCoroutine in the
 * captured scope for the captured photo, comment and view model. It returns Unit as soon as the
 * coroutine is started and does not wait for it to finish.
 */
package app.timeline.viewmodel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import com.jalvivio.belrara.data.model.Comment;
import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class CommentReportConfirmHandler extends Lambda implements Function1 {
    public final Comment $comment;
    public final Photo $photo;
    public final CoroutineScope $scope;
    public final PhotoCommentViewModel $viewModel;

    public CommentReportConfirmHandler(CoroutineScope coroutineScope, Comment comment, Photo photo, PhotoCommentViewModel photoCommentViewModel) {
        super(1);
        this.$scope = coroutineScope;
        this.$photo = photo;
        this.$comment = comment;
        this.$viewModel = photoCommentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        // A new CommentAnalyticsCoroutine is built for each launch, so every confirmation starts
        // independent work, which is cancelled if the captured scope is cancelled.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CommentAnalyticsCoroutine(this.$photo, this.$comment, this.$viewModel).invoke(scope, cont));
        return Unit.INSTANCE;
    }
}
