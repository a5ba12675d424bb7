/*
 * Click action that, when a current photo exists, launches a GotoTargetProfileEffect on the held
 * scope to emit a navigation event for that photo's sender; with no photo it does nothing.
 */
package photo.comment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import com.jalvivio.belrara.data.model.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class GotoTargetProfileLambda extends Lambda implements Function0 {
    public final PhotoCommentLayoutProps state;
    public final CoroutineScope scope;

    public GotoTargetProfileLambda(PhotoCommentLayoutProps state, CoroutineScope scope) {
        super(0);
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        PhotoCommentLayoutProps state = this.state;
        // Read at call time, so the photo shown when the action fires is the one used.
        Photo photo = state.statePhotoComment.currentPhoto;
        if (photo != null) {
            // The null continuation is replaced by launch when it calls create on the effect.
            GotoTargetProfileEffect gotoTargetProfile = new GotoTargetProfileEffect(state, photo, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, gotoTargetProfile);
        }
        return Unit.INSTANCE;
    }
}
