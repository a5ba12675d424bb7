/*
 * Deletes a comment through the use case's comment repository, emitting Success(true) once done or
 * Error with the stack trace if any step throws.
 */
package lb

import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Comment
import app.tracking.log

class DeleteCommentContinuation(private val comment: Comment, private val useCase: PhotoUseCase):
    FlowCollectorSuspendFunction()
{
    override suspend fun invoke()
    {
        try
        {
            var s = "deleteComment(comment=$comment)"
            log("PhotoUseCase", s)

            // An empty id returns without deleting or emitting any Response.
            if (comment.id.isEmpty()) {return}
            useCase.commentRepository.deleteComment(comment)
            emit(Response.Success(true))
        }
        catch (e: Exception)
        {
            log("PhotoUseCase", "deleteComment FAIL: ${e.stackTraceToString()}")
            // Unlike the add path, this Error carries only the stack trace text, not the exception
            // object.
            emit(Response.Error(e.stackTraceToString()))
        }
    }
}
