/*
 * Renders the comment list for the current photo. While a photo is loaded it builds a
 * PhotoCommentScreenContentUIProps from the screen state, the focus requester, the held list
 * scroll state and the event provider, keeps it in the composition slot, and hands it to
 * PhotoCommentScreenContent. The props object is reused across recompositions until one of its
 * change keys differs.
 */
package photo.comment;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import com.jalvivio.belrara.data.model.Comment;
import com.jalvivio.belrara.data.model.Photo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.timeline.viewmodel.PhotoCommentViewModel;

public final class CommentListLambda extends Lambda implements Function2 {
    public final PhotoCommentLayoutProps state;
    /**
     * Scroll state of the comment list, placed into the content props as given.
     */
    public final LazyListState commentViewModel;

    public CommentListLambda(PhotoCommentLayoutProps state, LazyListState commentViewModel) {
        super(2);
        this.state = state;
        this.commentViewModel = commentViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        PhotoCommentScreenContentUIProps invoke;
        // Same skip rule as the other slot lambdas: masked flags equal to 2 plus a skipping
        // composer means nothing to redraw.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PhotoCommentLayoutProps state = this.state;
            Photo currentPhoto = state.statePhotoComment.currentPhoto;
            // With no current photo nothing is emitted, so the list only appears once a photo is
            // present.
            if (currentPhoto != null) {
                // The replaceable group ties the remembered props to this branch, so they are
                // dropped when currentPhoto turns null and rebuilt when it returns.
                composer.startReplaceableGroup(-1762494019);
                PhotoCommentViewModel.State photoComment = state.statePhotoComment;
                // Rebuild the content props only when the photo, comments, loading flag or reply target change
                boolean changed = composer.changed(currentPhoto) | composer.changed(photoComment.photoComments) | composer.changed(photoComment.isLoading);
                boolean changed2 = composer.changed(photoComment.replyingComment) | changed;
                Object value = composer.rememberedValue();
                // The Empty sentinel marks the first composition, so the props are built then even
                // when no key reports a change.
                if (changed2 || value == Composer.Companion.getEmpty()) {
                    photoComment = state.statePhotoComment;
                    List<Comment> photoComments = photoComment.photoComments;
                    // A new load-more callback is made with each rebuild; it emits the load-more
                    // event when the list asks for more.
                    ProfileEventLambda profileEventLambda = new ProfileEventLambda(state);
                    boolean isLoading = photoComment.isLoading;
                    Comment replyingComment = photoComment.replyingComment;
                    FocusRequester selectedPhotoInfoModel = state.focusRequester;
                    LazyListState commentViewModel = this.commentViewModel;
                    // focusRequester, uiEffect and the list state are not change keys, so a change
                    // to any of them alone keeps the old props.
                    invoke = new PhotoCommentScreenContentUIProps(selectedPhotoInfoModel, currentPhoto, photoComments, isLoading, profileEventLambda, replyingComment, commentViewModel, state.uiEffect);

                    composer.updateRememberedValue(invoke);
                } else {
                    // Reuse path: the slot already holds the props built for the current keys.
                    invoke = (PhotoCommentScreenContentUIProps) value;
                }
                composer.endReplaceableGroup();
                PhotoCommentScreenContentKt.PhotoCommentScreenContent(invoke, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
