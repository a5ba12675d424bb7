package photo.comment;

import com.jalvivio.belrara.data.model.Comment;
import com.jalvivio.belrara.data.model.Photo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.timeline.viewmodel.PhotoCommentViewModel;

/**
 * Comment list slot: renders the comment content only while a current photo exists.
 */
public final class CommentListLambda extends Lambda implements Function2 {
    public final PhotoCommentLayoutProps state;
    public final m0.H_2 commentViewModel;

    public CommentListLambda(PhotoCommentLayoutProps state, m0.H_2 commentViewModel) {
        super(2);
        this.state = state;
        this.commentViewModel = commentViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        G0.l_2 composer = (G0.l_2) composerObj;
        PhotoCommentScreenContentProps invoke;
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.r()) {
            composer.w();
        } else {
            PhotoCommentLayoutProps state = this.state;
            Photo currentPhoto = state.statePhotoComment.currentPhoto;
            // With no current photo nothing is drawn, so PhotoCommentScreenContent never gets a
            // null photo.
            if (currentPhoto != null) {
                // Opens a replaceable group; it must be closed by the F call below on both
                // branches.
                composer.e(-1762494019);
                PhotoCommentViewModel.State photoComment = state.statePhotoComment;
                // Rebuild the content props only when the photo, comments, loading flag or reply target change
                boolean changed = composer.I(currentPhoto) | composer.I(photoComment.photoComments) | composer.c(photoComment.isLoading);
                boolean changed2 = composer.I(photoComment.replyingComment) | changed;
                Object value = composer.f();
                // An empty slot marker means first composition, so the props are built even when
                // nothing changed.
                if (changed2 || value == G0.l_2.a_2.a) {
                    // Re-reads the state so the stored props use the latest snapshot.
                    photoComment = state.statePhotoComment;
                    List<Comment> photoComments = photoComment.photoComments;
                    ProfileEventLambda profileEventLambda = new ProfileEventLambda(state);
                    boolean isLoading = photoComment.isLoading;
                    Comment replyingComment = photoComment.replyingComment;
                    W0.s_2 selectedPhotoInfoModel = state.focusRequester;
                    m0.H_2 commentViewModel = this.commentViewModel;
                    invoke = new PhotoCommentScreenContentProps(selectedPhotoInfoModel, currentPhoto, photoComments, isLoading, profileEventLambda, replyingComment, commentViewModel, state.uiEffect);

                    // Stores the props in the slot so later recompositions with equal inputs reuse
                    // them.
                    composer.B(invoke);
                } else {
                    invoke = (PhotoCommentScreenContentProps) value;
                }
                composer.F();
                PhotoCommentScreenContentKt.PhotoCommentScreenContent(invoke, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
