/*
 * Collects helpers for photo actions: dialog and error events sent straight into a BaseViewModel,
 * parameter holders, timing and failure wrappers for suspend work, a bitmap loader, and the write
 * of a user's reaction. The event "flow" classes hold no stream. Each emit call acts immediately
 * on the view model the class was built with.
 */
package app.timeline.viewmodel

import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.imageloader.BitmapRequestQueue
import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.UserReaction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lb.PhotoUseCase
import permissions.viewmodel.BaseViewModel
import permissions.viewmodel.UiEvent
import java.net.URL

/** A confirm dialog: its message and its buttons. */
class AskScreenParam(val messageResId: Int, val buttons: List<ButtonConfig>) {
    companion object {
        fun getInstance(messageResId: Int, buttons: List<ButtonConfig>) = AskScreenParam(messageResId, buttons)
    }
}

sealed class AskDialogEvent {
    class DoShowDialog(val param: AskScreenParam) : AskDialogEvent()
}

/** Hands a view model's dialog events to the confirm dialog host. */
class AskScreenEventFlow(private val viewModel: BaseViewModel) {
    /**
     * The when is an expression over a sealed class, so a new AskDialogEvent subclass won't
     * compile until it gets a branch here. The message resource is resolved through appContext at
     * emit time and shown as the dialog title.
     */
    suspend fun emit(event: AskDialogEvent) = when (event) {
        is AskDialogEvent.DoShowDialog -> viewModel.confirmDialogController.show(
            UiEvent.ShowDialog(
                title = viewModel.appContext.getString(event.param.messageResId),
                buttons = event.param.buttons
            )
        )
    }
}

class ShowErrorEvent(val message: String)

/** Shows each error event through the view model's error message. */
class ShowErrorEventFlow(private val viewModel: BaseViewModel) {
    /**
     * Suspends for as long as showError does.
     */
    suspend fun emit(event: ShowErrorEvent) = viewModel.showError(event.message)
}

sealed class PhotoIntentEvent {
    class RequestIntentSenderCreate(val photo: Photo) : PhotoIntentEvent()
}

/** Named parameters of a photo action. */
class UniversalParam(val values: Map<String, Any>) {
    /**
     * Prints the map, so logs show each parameter's name and value.
     */
    override fun toString() = values.toString()

    companion object {
        fun createInstance(values: Map<String, Any>) = UniversalParam(values)
    }
}

/** Runs block on the arguments that args gives and logs how long it took. */
suspend fun <T, R> elapsedTimeLog(tag: String, name: String, block: suspend (T) -> R, args: () -> T): R =
    elapsedTimeLog(tag, name, block, args())

/**
 * Uses wall-clock milliseconds, so the logged time includes any time the block spends suspended.
 * If block throws, nothing is logged and the exception propagates.
 */
suspend fun <T, R> elapsedTimeLog(tag: String, name: String, block: suspend (T) -> R, arg: T): R {
    val start = System.currentTimeMillis()
    val result = block(arg)
    Log.d(tag, "$name took ${System.currentTimeMillis() - start} ms")
    return result
}

/** The block's result, or false when it throws. */
suspend fun launching(block: suspend () -> Boolean): Boolean =
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still cancels. Any other exception is
        // logged with its stack trace and turned into false.
        throw e
    } catch (e: Exception) {
        Log.e("launching", e.stackTraceToString())
        false
    }

/** Whether a screen is drawing what this queue captures. */
val BitmapRequestQueue.isCaptured: Boolean
    get() = requests.subscriptionCount.value > 0

suspend fun loadBitmapFromUrl(url: String): ImageBitmap? = withContext(Dispatchers.IO) {
    // Runs on the IO dispatcher. A malformed URL, a network error or an image that can't be
    // decoded yields null instead of throwing.
    runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.asImageBitmap() }.getOrNull()
}

/** Records the user's reaction on the photo. */
suspend fun PhotoUseCase.doReaction(photoId: String, reactionType: String, userId: String) {
    val useCase = userReactionsObserver.userReactionsUseCase
    // The key is built from the photo id and the reaction type. The same key serves as both the
    // record's key and its id.
    val key = useCase.buildKey(photoId, reactionType)
    // createdAt is the current epoch time in milliseconds, stored as a Double.
    useCase.userReactionsRepository.createUserReaction2(
        userId,
        key,
        UserReaction(
            id = key,
            photoId = photoId,
            reactionType = reactionType,
            senderId = userId,
            createdAt = System.currentTimeMillis().toDouble()
        )
    )
}
