/*
 * Restart block for the screen layout: when Compose restarts that group alone, it calls
 * PhotoCommentScreenContentLayout again with the same props and the saved flags.
 */
package photo.comment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhotoCommentScreenRetry extends Lambda implements Function2 {
    public final PhotoCommentLayoutProps state;
    public final int changedFlags;

    public PhotoCommentScreenRetry(PhotoCommentLayoutProps state, int changedFlags) {
        super(2);
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Setting the low bit forces the restarted layout to run its body; the incoming changed
        // value is ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The props are the ones captured at the last run, not a fresh snapshot.
        PhotoCommentScreenKt.PhotoCommentScreenContentLayout(state, composer, i);
        return Unit.INSTANCE;
    }
}
