/*
 * Send action: on each call it first runs the dismiss action, then launches sendCommentCoroutine
 * for the held input model on the held scope without waiting for it to finish.
 */
package photo.comment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class SendCommentLambda extends Lambda implements Function0 {
    public final Function0<Unit> onDismiss;
    public final CoroutineScope scope;
    public final CommentInputViewModel photoComment;

    public SendCommentLambda(Function0<Unit> onDismiss, CoroutineScope scope, CommentInputViewModel photoComment) {
        super(0);
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.photoComment = photoComment;
    }

    @Override
    public final Object invoke() {
        // Dismissal runs before the send is even launched, so it happens whatever the send's
        // outcome.
        onDismiss.invoke();
        // The lambda ignores its scope argument and forwards only the continuation to the send
        // coroutine.
        Function2 sendComment = (s, cont) -> SendCommentCoroutineKt.sendCommentCoroutine(photoComment, (Continuation) cont);
        // Launched with an empty context and default start, so it runs in the scope's context and
        // is scheduled at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sendComment);
        return Unit.INSTANCE;
    }
}
