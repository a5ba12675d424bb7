/*
 * Click handler that reads the current photo at click time and, when there is one, passes it with
 * false to the show-more-actions callback of the held action props; with no photo the click is
 * ignored.
 */
package photo.comment;

import com.jalvivio.belrara.data.model.Photo;

import app.drawingtools.LocalPhotoDownloadActionProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnPhotoClickLambda extends Lambda implements Function0 {
    public final PhotoCommentLayoutProps state;
    public final LocalPhotoDownloadActionProps onPhotoClick;

    public OnPhotoClickLambda(PhotoCommentLayoutProps state, LocalPhotoDownloadActionProps onPhotoClick) {
        super(0);
        this.state = state;
        this.onPhotoClick = onPhotoClick;
    }

    @Override
    public final Object invoke() {
        // Read from the props captured when this handler was created, not from any later state.
        Photo photo = state.statePhotoComment.currentPhoto;
        if (photo != null) {
            // The callback is fetched on each click, so whatever it holds at that moment is
            // called.
            onPhotoClick.getOnShowMoreActionsPhoto().invoke(photo, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
