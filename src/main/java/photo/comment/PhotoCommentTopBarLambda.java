/*
 * Composable body for the top bar slot: it renders PhotoDetailScreen for the current photo with
 * two actions, the back action stored in the props and the close action held here.
 */
package photo.comment;

import androidx.compose.runtime.Composer;

import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhotoCommentTopBarLambda extends Lambda implements Function2 {
    public final PhotoCommentLayoutProps state;
    public final Function0<Unit> onBack;

    public PhotoCommentTopBarLambda(PhotoCommentLayoutProps state, Function0<Unit> onBack) {
        super(2);
        this.state = state;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the masked flags equal 2 and the composer can skip, the top bar is left as it was.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PhotoCommentLayoutProps state = this.state;
            Photo photo = state.statePhotoComment.currentPhoto;
            // The back action comes from the props, while the close action below is the value
            // PhotoCommentContentLambda passed in as onDismiss.
            Function0<Unit> onBack = state.onBack;
            Function0<Unit> onClose = this.onBack;
            // The photo may be null here and is passed through unchanged.
            PhotoDetailScreenKt.PhotoDetailScreen(photo, onBack, onClose, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
