package photo.comment;

import app.components.SectionLayoutKt;

import app.drawingtools.LocalPhotoDownloadActionProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Section content: builds the top bar and body slots and places them in a titled section with an
 * empty title.
 */
public final class PhotoCommentContentLambda extends Lambda implements Function2 {
    public final Function0<Unit> onDismiss;
    public final PhotoCommentLayoutProps state;
    public final LocalPhotoDownloadActionProps onSend;

    public PhotoCommentContentLambda(PhotoCommentLayoutProps state, GotoTargetProfileLambda onDismiss, LocalPhotoDownloadActionProps onSend) {
        super(2);
        this.onDismiss = onDismiss;
        this.state = state;
        this.onSend = onSend;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        G0.l_2 composer = (G0.l_2) composerObj;
        // Skips when the changed flags show no change and the composer allows skipping.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.r()) {
            composer.w();
        } else {
            Function0<Unit> onDismiss = this.onDismiss;
            PhotoCommentLayoutProps state = this.state;
            // Each slot lambda is registered under its own fixed key, so the two must keep
            // distinct keys.
            O0.a_2 topBar = O0.b_2.b(composer, -684445177, new PhotoCommentTopBarLambda(state, onDismiss));
            LocalPhotoDownloadActionProps onSend = this.onSend;
            O0.a_2 content = O0.b_2.b(composer, -1521240120, new CommentBodyLambda(state, onSend));
            // Trailing integers are the changed and default bit masks for titledSection's
            // parameters.
            SectionLayoutKt.titledSection(null, "", null, null, topBar, content, composer, 221232, 13);
        }
        return Unit.INSTANCE;
    }
}
