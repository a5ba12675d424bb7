/*
 * Restart block for SendCommentButton: Compose calls it to redraw that button alone, and it passes
 * back the enabled flag, click action, input model and both saved flag words.
 */
package photo.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhotoCommentScreenLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final CommentInputViewModel photoComment;
    public final int changedFlags;
    public final int changedFlags2;

    public PhotoCommentScreenLambda(boolean enabled, Function0<Unit> onClick, CommentInputViewModel photoComment, int changedFlags, int changedFlags2) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.photoComment = photoComment;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // OR-ing 1 into the first flag word sets the forced-redraw bit; for example 4 | 1 = 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0<Unit> onClick = this.onClick;
        CommentInputViewModel photoComment = this.photoComment;
        // The second flag word goes through as captured; only the first one gets the forced bit.
        PhotoCommentInputFormKt.SendCommentButton(enabled, onClick, photoComment, composer, i, changedFlags2);
        return Unit.INSTANCE;
    }
}
