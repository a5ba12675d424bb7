/*
 * Keeps a live cache of WhatsUp documents for the signed-in user, filled from a Firestore query
 * that each subclass supplies. subscribeWhatsUp clears the cache and starts a launcher job, which
 * replaces itself with a job that collects the repository flow for buildQuery and feeds each
 * emission to the cache. The shared job field keeps one collector per instance, and cancel clears
 * the cache and stops that job.
 */
package app.whatsup2

import app.auth.AuthSession
import app.util.logD as logInfo
import app.resources.ResourceListStore
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.WhatsUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseWhatsUpObserver(
    val whatsUpUseCase: WhatsUpUseCase,
    val authUseCases: AuthSession,
) {

    // =========================================================
    // OBSERVED CACHE
    // =========================================================

    inner class ObservedStateCache : ResourceListStore<WhatsUp>() {
        override fun tag() = "BaseWhatsUpObserver-base"
        /**
         * Each subclass turns the document id into the other user's id, so the cache holds one
         * entry per other user.
         */
        override fun keyOf(item: WhatsUp): String =
            extractUserId(item.id)

        fun clear() = clearItems()
    }

    val cache = ObservedStateCache()
    var job: Job? = null

    // =========================================================
    // STATE
    // =========================================================

    val state = cache.stateAlias

    // =========================================================
    // ABSTRACTS
    // =========================================================

    abstract fun extractUserId(documentId: String): String
    abstract fun buildQuery(): Query?
    abstract fun observerName(): String

    // =========================================================
    // SUBSCRIBE
    // =========================================================

    fun subscribeWhatsUp(scope: CoroutineScope) {
        // A null, finished or cancelled job falls through, so a collector that ended early, for
        // example with nobody signed in, can be started again.
        if (job?.isActive == true) {
            logInfo("BaseWhatsUpObserver", "Is active, skip create new job")
            return
        }

        logInfo("START", "BaseWhatsUpObserver: observing")

        cancel()

        // Lazy start lets job be assigned before the body runs, so handleSubscribeData cancels
        // this launcher rather than an older job.
        job = scope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
            handleSubscribeData(scope)
        }
        job?.start()
    }


    // =========================================================
    // LISTEN
    // =========================================================
    private fun handleSubscribeData(
        scope: CoroutineScope
    ) {
        logInfo("BaseWhatsUpObserver", "handleSubscribeData()")

        logInfo(observerName(), "cancelObserveData")
        // This cancels the running launcher, but the function never suspends, so it still
        // finishes, and the collector is launched on the caller's scope rather than as the
        // launcher's child.
        job?.cancel()

        logInfo(observerName(), "handleSubscribeData")

        // Replaces the current job with the one collecting the query results
        job = scope.launch(Dispatchers.IO) {

            // With no signed-in user or no query, the job just completes and the cache stays
            // empty.
            authUseCases.auth.currentUser?.uid ?: return@launch

            val query = buildQuery() ?: return@launch

            whatsUpUseCase.whatsUpRepository
                .createFlow(query)
                .collect {
                    cache.processListener(it as ResourceListener<WhatsUp>)
                }
        }
    }

    // =========================================================
    // CANCEL
    // =========================================================

    fun cancel() {
        logInfo("BaseWhatsUpObserver", "cancel()")

        logInfo("BaseWhatsUpObserver", "resetData()")

        cache.clear()

        job?.cancel()
    }
}
