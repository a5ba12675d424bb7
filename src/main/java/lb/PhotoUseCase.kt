/*
 * Groups photo and comment operations in one injected class that delegates to repositories and
 * analytics. Most suspend methods log, call a repository inside try/catch, and turn the outcome
 * into Response.Success(true) or Response.Error holding the stack trace. Flow-returning methods
 * hand their work to continuation objects and pass this use case along, so those objects can reach
 * its repositories. The class keeps no mutable state of its own.
 */
package lb

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.friend.data.FriendRepository
import app.helpers.saveBitmapToAlbum
import app.photocomment.PhotoCommentRepository
import app.profile.ProfileImageRemoteSource
import app.reactions2.UserReactionsHolder
import report.ReportRepository
import app.tracking.AnalyticsEventFactory
import app.tracking.AnalyticsTracker
import app.tracking.AppsFlyerEvents.AppsFlyerEventListener
import app.tracking.log
import app.util.fileNameFromUrl
import com.appsflyer.AppsFlyerLib
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ProfileImageFilterContentType
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.Report
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.isVideo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import observers.UserBlockAwareFriendsObserver
import profile.ProfileRepository
import repository.whatsup.WhatsUpRepository

/**
 * The dependencies are public vals, so extension functions and continuation objects outside the
 * class, such as hidePhotoContinuation, can call these repositories directly.
 */
class PhotoUseCase @Inject constructor(
    val photoRepository: ProfileImageRemoteSource,
    val friendRepository: FriendRepository,
    val commentRepository: PhotoCommentRepository,
    val reportRepository: ReportRepository,
    val whatsUpToMeRepository: WhatsUpRepository,
    val profileRepository: ProfileRepository,
    val userReactionsObserver: UserReactionsHolder,
    val userBlockedObserver: UserBlockAwareFriendsObserver,
) {

    /**
     * The first branch runs only when isSharedFirstPhoto is exactly true. Both false and null take
     * the else path. For example, a user whose flag is null gets SHARED_FIRST_PHOTO and a profile
     * update, and once that update is stored, later shares log SHARED_PHOTO or SHARED_VIDEO.
     */
    internal suspend fun trackSharedPhoto(context: Context, photo: Photo, user: User) {
        if (
            user.isSharedFirstPhoto != false &&
            user.isSharedFirstPhoto != null
        ) {
            if (photo.isVideo()) AppsFlyerLib.getInstance().logEvent(context, "SHARED_VIDEO", null, AppsFlyerEventListener("SHARED_VIDEO"))
            else AppsFlyerLib.getInstance().logEvent(context, "SHARED_PHOTO", null, AppsFlyerEventListener("SHARED_PHOTO"))
        } else {
            // ANALYTICS SHARED FIRST PHOTO/VIDEO
            AppsFlyerLib.getInstance().logEvent(context, "SHARED_FIRST_PHOTO", null, AppsFlyerEventListener("SHARED_FIRST_PHOTO"))
            // The key comes from the property reference's name, "isSharedFirstPhoto", so renaming
            // the User property also changes the field written to the profile.
            val extraAttributes = mapOf(User::isSharedFirstPhoto.name to true)
            profileRepository.updateProfile(user.id, extraAttributes)
        }
    }

    /**
     * Saves a comment of the given type on [photo]; when [comment] is given,
     * the new comment is a reply to it and keeps its id as parentId.
     */
    suspend fun saveComment(
        message: String,
        photo: Photo,
        user: User,
        parentId: String,
        comment: Comment?,
    ): Any {
        // Paid and ambassador flags, and parentId, are applied with copy() after construction, so
        // each one is set only when its condition holds.
        log("PhotoUseCase", "saveComment to Firebase")

        // SAVE PhotoComment
        var photoComment = Comment(
            photoId = photo.id, // // IMPORTANT to refer to which photo
            photoOwnerId = photo.senderId, // IMPORTANT to refer to which sender
            senderId = user.id,
            senderName = user.displayName,
            senderImage = user.photoURL ?: "", // sender
            // --------------------------------------------------------------------
            // if it's a reply of comment
            mentionId = comment?.senderId ?: "",
            mentionName = comment?.senderName ?: "",
            // --------------------------------------------------------------------
            message = message,
        )
        // Only an explicit true sets the flag; false or null leaves the Comment default.
        if (user.isPaid == true) {
            photoComment = photoComment.copy(senderIsPaid = true)
        }
        if (user.isAmbassador == true) {
            photoComment = photoComment.copy(senderIsAmbassador = true)
        }
        // if it's a reply of comment
        if (comment != null) {
            // parentId is used only when a comment is being replied to; a parentId passed with a
            // null comment is ignored.
            photoComment = photoComment.copy(parentId = parentId)
        }
        // Whatever addComment returns is passed back unchanged, which is why the return type is
        // Any.
        return commentRepository.addComment(photoComment)
    }

    /** Saves the shared photo; emits Loading, then Success or Error. */
    fun savePhoto(context: Context, photo: Photo, user: User, tags: List<String>): Flow<Response<*>> = flow {
        // The flow is cold: the continuation runs again on each collection and emits through this
        // flow's collector.
        SavePhotoContinuation(this, this@PhotoUseCase, context, photo, user, tags).invoke()
    }

    /** Records a share sent to a circle, a phone number or a user. */
    suspend fun sendShare(user: User, type: String, circleId: String, circleName: String, phNo: String, userId: String) {
        // circleId and phNo appear only in this log line; the analytics event carries just type,
        // circle name and receiver id.
        log("PhotoUseCase", "sendShare(user=${user.id},type=$type,circleId=$circleId,circleName=$circleName,phNo=$phNo,userId=$userId)")
        val props = JSONObject().put("Type", type).put("Circle", circleName).put("Receiver", userId)
        AnalyticsTracker.trackEvent("Share", eventProps = props)
    }

    /** This method deletes a photo. */
    suspend fun delete(photoId: String): Response<Boolean> {
        log("PhotoUseCase", "deletePhoto(photoId=$photoId)")
        return try {
            // Any exception from the repository becomes a Response.Error rather than propagating
            // to the caller.
            photoRepository.deletePhoto(photoId)
            Response.Success(true)
        } catch (err: Exception) {
            log("PhotoUseCase", "deletePhoto FAIL: ${err.stackTraceToString()}")
            Response.Error(err.stackTraceToString())
        }
    }

    /** Saves the image to the device album, tracks it and reports whether saving succeeded. */
    suspend fun saveContent(
        photo: Photo,
        imageBitmap: ImageBitmap,
        context: Context,
        onResult: (Boolean) -> Unit,
    ) {
        // The file name is taken from the thumbnail URL, even though the bitmap passed in is what
        // gets saved.
        val bitmap = imageBitmap.asAndroidBitmap()
        val fileName = photo.thumbURL.fileNameFromUrl()
        val saved = saveBitmapToAlbum(context, bitmap, fileName)
        // The analytics event is sent whether or not saving succeeded.
        AnalyticsTracker.track("Save content", properties = AnalyticsEventFactory.fromPhoto(photo))
        if (saved) {
            onResult(true)
        } else {
            onResult(false)
        }
    }

    suspend fun getListPhotoQuery(
        targetUserId: String,
        myUserId: String,
        filterContentType: ProfileImageFilterContentType,
    ): Query? {
        // A failed relationship lookup is swallowed and treated like a missing relationship.
        val user = try { friendRepository.getCurrentUserFollowWithRelationship(myUserId, targetUserId) } catch (e: Exception) { null }
        log("PhotoUseCase", "getQueryTargetUserPhotosBasedOnRelationship friendRequestType=${user?.friendRequestType}")
        // With no relationship found, the repository receives "unknown" as the friend request
        // type, so it still builds a query rather than this method returning early.
        val friendRequestType = user?.friendRequestType ?: "unknown"
        return photoRepository.getQueryTargetUserPhotosBasedOnRelationship(targetUserId, myUserId, friendRequestType, filterContentType)
    }

    /**
     * Building the flow does nothing by itself; the continuation does the work only when the flow
     * is collected.
     */
    fun addComment(photo: Photo, content: String, user: User, comment: Comment?): Flow<Response<Boolean>> =
        AddCommentContinuation(photo, content, user, comment, this).asFlow()

    fun deleteComment(comment: Comment): Flow<Response<Boolean>> =
        DeleteCommentContinuation(comment, this).asFlow()

    suspend fun reportComment(comment: Comment, reportContent: String, byUserId: String): Response<Boolean> {
        log("PhotoUseCase", "reportComment(commentId=${comment.id},reportContent=$reportContent,byUserId=$byUserId)")
        return try {
            // The comment text is appended to the report, for example "spam" with message "hi"
            // becomes "spam ---> [hi]".
            val content = "$reportContent ---> [${comment.message}]"
            // Arguments are positional: reporter, reported sender, photo, content, a null image
            // URL, the comment id and the report type.
            val report = Report("", byUserId, comment.senderId, comment.photoId, content, null, comment.id, "COMMENT")
            reportRepository.addReport(report)
            Response.Success(true)
        } catch (err: Exception) {
            log("PhotoUseCase", "reportComment FAIL: ${err.stackTraceToString()}")
            Response.Error(err.stackTraceToString())
        }
    }

    /** Reports the photo and then hides it for the reporting user. */
    suspend fun reportPhoto2(photo: Photo, reportContent: String, byUserId: String): Response<Boolean> {
        log("PhotoUseCase", "reportPhoto(photoId=${photo.id},photoUrl=${photo.imageURL},reportContent=$reportContent,byUserId=$byUserId)")
        return try {
            // The report is stored before the photo is hidden. If addReport throws, nothing is
            // hidden; if hiding throws afterwards, the saved report remains but Error is returned.
            val report = Report("", byUserId, photo.senderId, photo.id, reportContent, photo.imageURL, reportType = "PHOTO")
            reportRepository.addReport(report)
            photoRepository.hidePhotoFromTimeline(photo.id, byUserId)
            Response.Success(true)
        } catch (err: Exception) {
            log("PhotoUseCase", "reportPhoto FAIL: ${err.stackTraceToString()}")
            Response.Error(err.stackTraceToString())
        }
    }
}
