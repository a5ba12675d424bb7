/*
 * Composable body that builds the screen's titled section: it remembers one composable lambda for
 * the top bar and one for the content, each wrapping a lambda built from the same props, and hands
 * both to titledSection. The top bar gets the held dismiss action and the content gets the held
 * action props.
 */
package photo.comment;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.components.SectionLayoutKt;

import app.drawingtools.LocalPhotoDownloadActionProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhotoCommentContentLambda extends Lambda implements Function2 {
    public final Function0<Unit> onDismiss;
    public final PhotoCommentLayoutProps state;
    public final LocalPhotoDownloadActionProps onSend;

    /**
     * Accepts a GotoTargetProfileLambda but stores it as a plain Function0; the top bar receives
     * it as its close action.
     */
    public PhotoCommentContentLambda(PhotoCommentLayoutProps state, GotoTargetProfileLambda onDismiss, LocalPhotoDownloadActionProps onSend) {
        super(2);
        this.onDismiss = onDismiss;
        this.state = state;
        this.onSend = onSend;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips when the masked flags equal 2 and the composer allows it, leaving the section as
        // it was.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0<Unit> onDismiss = this.onDismiss;
            PhotoCommentLayoutProps state = this.state;
            // rememberComposableLambda keeps one object per key across recompositions and swaps in
            // the new inner block, so the slot argument stays stable.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-684445177, true, new PhotoCommentTopBarLambda(state, onDismiss), composer, 54);
            LocalPhotoDownloadActionProps onSend = this.onSend;
            // The content slot follows the same pattern under its own key.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1521240120, true, new CommentBodyLambda(state, onSend), composer, 54);
            // Title text is empty; the composable slots supply the visible top bar and body.
            SectionLayoutKt.titledSection(null, "", null, null, (Function2) topBar, (Function2) content, composer, 221232, 13);
        }
        return Unit.INSTANCE;
    }
}
