package photo.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart block: reruns the layout with the original changed flags when its scope is invalidated.
 */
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
        G0.l_2 composer = (G0.l_2) composerObj;
        ((Number) changedObj).intValue();
        // Setting bit 1 forces the restarted call to recompose instead of skipping.
        int i = B7.H_2.d(changedFlags | 1);
        PhotoCommentScreenKt.PhotoCommentScreenContentLayout(state, composer, i);
        return Unit.INSTANCE;
    }
}
