/*
 * Gives view-model helpers a body type they can run, context accessors, and a response handler
 * that tolerates null.
 */
package app.timeline.viewmodel

import android.content.Context
import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.CoroutineScope
import permissions.viewmodel.BaseViewModel

/** A view model's coroutine body held as an object; it runs in the scope that launches it. */
interface CoroutineLogic<T> {
    /**
     * Receives the launching scope so that the body can start child coroutines inside it.
     */
    suspend operator fun invoke(scope: CoroutineScope): T
}

/**
 * Both accessors return the same appContext.
 */
fun BaseViewModel.getContext(): Context = appContext

fun BaseViewModel.getAppContext(): Context = appContext

/** processResponse with its default silent and showErrorDialog flags. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> BaseViewModel.processResponseWithDefaults(
    response: Response<T>?,
    onSuccess: (T) -> Unit = {},
    onError: (String) -> Unit = {}
) {
    // A null response returns early and neither callback runs. The cast to T is unchecked, so it
    // does not verify the data's type.
    processResponse(response ?: return, { data -> onSuccess(data as T) }, onError)
}
