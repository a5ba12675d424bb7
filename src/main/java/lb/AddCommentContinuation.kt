/*
 * Saves a comment or reply on a photo through PhotoUseCase and reports the outcome by emitting a
 * Response: Success(true) after saving, or Error with the stack trace and exception if any step
 * throws. Empty content ends the call with nothing emitted.
 */
package lb

import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.getParentId
import com.jalvivio.belrara.data.model.isChildComment
import app.tracking.log

class AddCommentContinuation(private val photo: Photo, private val content: String, private val user: User, private val comment: Comment?, private val useCase: PhotoUseCase):
    FlowCollectorSuspendFunction()
{
    override suspend fun invoke()
    {
        val s = "addComment(photo=$photo,content=$content,byUser=$user,parentId=${comment?.id})"
        log("PhotoUseCase", s)

        try
        {
            // Returning here means a collector receives no Response at all for empty content.
            if (content.isEmpty()) {return}
            // A reply to a child comment is attached to that child's parent
            val parentId = when {
                // A null comment makes this a top-level comment, so saveComment gets an empty
                // parent id.
                comment == null -> ""
                comment.isChildComment() -> comment.getParentId()
                else -> comment.id
            }
            useCase.saveComment(content, photo, user, parentId, comment)
            emit(Response.Success(true))
        }
        catch (e: Exception)
        {
            log("PhotoUseCase", "addComment FAIL: ${e.stackTraceToString()}")
            emit(Response.Error(e.stackTraceToString(), e))
        }
    }
}
