/*
 * Restart block for the empty-comments placeholder: Compose calls it to redraw that group alone,
 * and it calls renderNoComment again with the saved flags.
 */
package photo.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoCommentIconLambda extends Lambda implements Function2 {
    public final int changedFlags;

    public NoCommentIconLambda(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // OR-ing in 1 sets the low bit, which Compose reads as a forced redraw; the incoming
        // changed argument is not used.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        NoCommentIconKt.renderNoComment(i, composer);
        return Unit.INSTANCE;
    }
}
