/*
 * Lets Kotlin code run the comment screen's Java effect, slot and view classes. Each wrapper
 * builds one and runs it at once, either in the caller's coroutine or with the current composer.
 * The extension getters give the UiEvent fields getter names.
 */
package photo.comment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.drawingtools.LocalPhotoDownloadActionProps
import app.timeline.viewmodel.AddCommentCoroutine
import app.timeline.viewmodel.PhotoCommentViewModel
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The screen's launched effects are compiled lambda classes (Java); these run one in the calling
// coroutine. None of them suspends, so the result of invokeSuspend is not awaited.

suspend fun ProfileTapEffect(props: PhotoCommentLayoutProps) {
    // The inner call passes two arguments, which no overload of this function accepts, so it
    // resolves to the same-named class. The same holds for the three wrappers below.
    ProfileTapEffect(props, null).invokeSuspend(Unit)
}

suspend fun CommentEventEffect(props: PhotoCommentLayoutProps) {
    CommentEventEffect(props, null).invokeSuspend(Unit)
}

suspend fun ShowResultEffect(props: PhotoCommentLayoutProps) {
    ShowResultEffect(props, null).invokeSuspend(Unit)
}

suspend fun ConditionalLaunchEffect(props: PhotoCommentLayoutProps, coroutineScope: CoroutineScope) {
    ConditionalLaunchEffect(props, coroutineScope, null).invokeSuspend(Unit)
}

// Getter-style reads of the screen events' fields, as the listener makes them.
fun PhotoCommentViewModel.UiEvent.GoToTargetProfile.getUserId() = userId

fun PhotoCommentViewModel.UiEvent.OnCommentMoreClick.getComment() = comment

fun PhotoCommentViewModel.UiEvent.OnClickReplyComment.getComment() = comment

fun PhotoCommentViewModel.UiEvent.OnClickSendComment.getCommentValue() = commentValue

fun PhotoCommentViewModel.UiEvent.OnClickSendComment.getReplyingComment() = replyingComment

// Adds the comment in the calling coroutine.
suspend fun AddCommentCoroutine(viewModel: PhotoCommentViewModel, currentPhoto: Photo, prompt: String, replyingComment: Comment?) {
    // coroutineScope returns only after every coroutine launched in it has finished, so the caller
    // resumes once the work that the AddCommentCoroutine value starts there is done.
    coroutineScope { AddCommentCoroutine(viewModel = viewModel, photo = currentPhoto, text = prompt, comment = replyingComment)(this) }
}

// The comment screen's layout: the photo with its header above, the comment list and input below.
// Both slots are compiled lambda classes (Java); PhotoCommentSlots draws them.
@Composable
fun BaseLayout(mainBody: @Composable PhotoCommentSlots.() -> Unit, bottomBar: @Composable PhotoCommentSlots.() -> Unit) {
    // mainBody fills the layout's topBar slot and bottomBar fills its content slot. Giving both
    // lambdas PhotoCommentSlots as receiver lets them call its members unqualified.
    app.layout.BaseLayout(topBar = { PhotoCommentSlots.mainBody() }, content = { PhotoCommentSlots.bottomBar() })
}

object PhotoCommentSlots {
    @Composable
    fun PhotoCommentContentLambda(props: PhotoCommentLayoutProps, gotoTarget: GotoTargetProfileLambda, downloadActionProps: LocalPhotoDownloadActionProps) {
        // Fully qualified so the call reaches the package-level class rather than this member
        // function.
        photo.comment.PhotoCommentContentLambda(props, gotoTarget, downloadActionProps).invoke(currentComposer, 0)
    }

    @Composable
    fun CommentListLambda(props: PhotoCommentLayoutProps, lazyListState: LazyListState) {
        photo.comment.CommentListLambda(props, lazyListState).invoke(currentComposer, 0)
    }
}

// The empty-comment view, compiled as a static composable (Java).
@Composable
fun renderNoComment() {
    // Named through NoCommentIconKt so the call does not resolve to this function itself.
    NoCommentIconKt.renderNoComment(0, currentComposer)
}
