/*
 * Composable body for the content slot of the titled section: it renders the more-actions area for
 * the current photo and wires its click to an OnPhotoClickLambda built from the same props and the
 * held action props.
 */
package photo.comment;

import androidx.compose.runtime.Composer;

import com.jalvivio.belrara.data.model.Photo;

import app.drawingtools.LocalPhotoDownloadActionProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CommentBodyLambda extends Lambda implements Function2 {
    public final PhotoCommentLayoutProps state;
    public final LocalPhotoDownloadActionProps onReply;

    public CommentBodyLambda(PhotoCommentLayoutProps state, LocalPhotoDownloadActionProps onReply) {
        super(2);
        this.state = state;
        this.onReply = onReply;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skip rule: with changed = 2, 2 & 0xb = 2, so the group is skipped if the composer allows
        // it; with changed = 3, 3 & 0xb = 3 and the body runs.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PhotoCommentLayoutProps state = this.state;
            // currentPhoto may be null; it is passed on unchanged, and the click handler checks
            // for null itself.
            Photo photo = state.statePhotoComment.currentPhoto;
            OnPhotoClickLambda onPhotoClick = new OnPhotoClickLambda(state, onReply);
            PhotoMoreActionsKt.PhotoMoreActions(photo, onPhotoClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
